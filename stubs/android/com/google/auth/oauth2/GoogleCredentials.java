/*
 * Stand-in for google-auth-library's GoogleCredentials: this project keeps no Google Cloud
 * credentials, so the stream is only read, and nothing is signed with it.
 */
package com.google.auth.oauth2;

import java.io.IOException;
import java.io.InputStream;

public class GoogleCredentials {
    public static GoogleCredentials fromStream(InputStream stream) throws IOException {
        while (stream.read() != -1) { /* the key file's content is not used */ }
        return new GoogleCredentials();
    }
}
