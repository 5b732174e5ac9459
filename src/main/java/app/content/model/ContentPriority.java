/*
 * Lists priority levels from VERY_HIGH down to BLOCKED, each with a raw string equal to its name.
 * Strings are parsed back with an $UNKNOWN fallback.
 */
package app.content.model;

public enum ContentPriority {
    VERY_HIGH("VERY_HIGH"),
    HIGH("HIGH"),
    MEDIUM("MEDIUM"),
    LOW("LOW"),
    BLOCKED("BLOCKED"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ContentPriority(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Matches the raw string exactly. "LOW" yields LOW, while "low", null or any unrecognized text
     * yields $UNKNOWN rather than an exception.
     */
    public static ContentPriority safeValueOf(String rawValue) {
        for (ContentPriority enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
