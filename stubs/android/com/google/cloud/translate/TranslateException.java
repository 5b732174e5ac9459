/* Stand-in for google-cloud-translate's TranslateException, thrown by the Translate stand-in. */
package com.google.cloud.translate;

public class TranslateException extends RuntimeException {
    public TranslateException(String message) {
        super(message);
    }
}
