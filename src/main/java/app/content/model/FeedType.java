/*
 * Lists the feed variants LATEST, TOP, USER, BOOKMARK, DRAFT and OLDER with raw strings equal to
 * their names, plus an $UNKNOWN fallback.
 */
package app.content.model;

public enum FeedType {
    LATEST("LATEST"),
    TOP("TOP"),
    USER("USER"),
    BOOKMARK("BOOKMARK"),
    DRAFT("DRAFT"),
    OLDER("OLDER"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    FeedType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Walks values() comparing raw strings exactly. "TOP" returns TOP, and anything unmatched,
     * including null, returns $UNKNOWN.
     */
    public static FeedType safeValueOf(String rawValue) {
        for (FeedType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
