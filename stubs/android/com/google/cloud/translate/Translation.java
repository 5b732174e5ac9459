/* Stand-in for google-cloud-translate's Translation, the answer of the Translate stand-in. */
package com.google.cloud.translate;

public class Translation {
    public String getTranslatedText() {
        return null;
    }
}
