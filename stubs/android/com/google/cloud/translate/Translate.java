/*
 * Stand-in for google-cloud-translate's Translate service: no translation service can be reached
 * from here, so every translate call fails as an unreachable service does, with a TranslateException.
 */
package com.google.cloud.translate;

public class Translate {
    public Translation translate(String text, TranslateOption... options) {
        throw new TranslateException("the translation service is not available here");
    }

    public Detection detect(String text) {
        throw new TranslateException("the translation service is not available here");
    }

    public static class TranslateOption {
        public static TranslateOption sourceLanguage(String language) {
            return new TranslateOption();
        }

        public static TranslateOption targetLanguage(String language) {
            return new TranslateOption();
        }

        public static TranslateOption format(String format) {
            return new TranslateOption();
        }
    }
}
