/*
 * Stand-in for google-cloud-translate's Detection, a language detection's result; the stand-in
 * service detects nothing (Translate.detect fails as an unreachable service does).
 */
package com.google.cloud.translate;

public class Detection {
    public String getLanguage() {
        return null;
    }
}
