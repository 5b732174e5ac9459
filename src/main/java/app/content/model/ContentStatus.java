/*
 * Lists the publication states PUBLISHED, PENDING and IN_REVIEW plus $UNKNOWN, each with a raw
 * string equal to its constant name.
 */
package app.content.model;

public enum ContentStatus {
    PUBLISHED("PUBLISHED"),
    PENDING("PENDING"),
    IN_REVIEW("IN_REVIEW"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ContentStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Exact-match scan over values(). "PENDING" gives PENDING, and any other text or null gives
     * $UNKNOWN.
     */
    public static ContentStatus safeValueOf(String rawValue) {
        for (ContentStatus enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
