/*
 * Stand-in for google-cloud-translate's TranslateOptions: the translation service can't be had
 * here, so its service is one that answers every request with a TranslateException.
 */
package com.google.cloud.translate;

import com.google.auth.oauth2.GoogleCredentials;

public class TranslateOptions {
    public static Builder newBuilder() {
        return new Builder();
    }

    public Translate getService() {
        return new Translate();
    }

    public static class Builder {
        public Builder setCredentials(GoogleCredentials credentials) {
            return this;
        }

        public TranslateOptions build() {
            return new TranslateOptions();
        }
    }
}
