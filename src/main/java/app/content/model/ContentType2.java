/*
 * Lists the kinds of content, from STORY and POEM to the GENERIC_ groupings, each with a raw
 * string identical to its name. $UNKNOWN covers strings the list does not contain.
 */
package app.content.model;

public enum ContentType2 {

    STORY("STORY"),
    POEM("POEM"),
    BLOG("BLOG"),
    NANO_TALE("NANO_TALE"),
    OPEN_LETTER("OPEN_LETTER"),
    THOUGHT("THOUGHT"),
    IN_MY_OPINION("IN_MY_OPINION"),
    GENERIC_EXPLORE("GENERIC_EXPLORE"),
    GENERIC_GENRE("GENERIC_GENRE"),
    GENERIC_COLLECTION("GENERIC_COLLECTION"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ContentType2(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Case-sensitive linear lookup that never throws. "NANO_TALE" maps to NANO_TALE, while
     * "nano_tale" or null maps to $UNKNOWN.
     */
    public static ContentType2 safeValueOf(String rawValue) {
        for (ContentType2 enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
