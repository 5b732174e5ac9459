/*
 * Lists reaction kinds alongside the NOTIFICATIONS, COMMENTS and APPRECIATIONS categories, each
 * with a raw string equal to its name. $UNKNOWN is the parse fallback.
 */
package app.content.model;

public enum ReactionType {
    LIKE("LIKE"),
    IDEA("IDEA"),
    AGREE("AGREE"),
    MESMERIZING("MESMERIZING"),
    CREATIVITY("CREATIVITY"),
    INSPIRATIONAL("INSPIRATIONAL"),
    NOTIFICATIONS("NOTIFICATIONS"),
    COMMENTS("COMMENTS"),
    APPRECIATIONS("APPRECIATIONS"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ReactionType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }


    /**
     * Case-sensitive scan that never throws. "INSPIRATIONAL" matches here, whereas "INSPIRATION"
     * from ReactionChoice falls through to $UNKNOWN.
     */
    public static ReactionType safeValueOf(String rawValue) {
        for (ReactionType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
