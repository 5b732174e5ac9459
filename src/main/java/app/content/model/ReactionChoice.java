/*
 * Lists reaction choices, such as IDEA, INSPIRATION or LIKE, each with a raw string equal to its
 * name, plus $UNKNOWN.
 */
package app.content.model;

public enum ReactionChoice {
    IDEA("IDEA"),
    CREATIVITY("CREATIVITY"),
    INSPIRATION("INSPIRATION"),
    AGREE("AGREE"),
    MESMERIZING("MESMERIZING"),
    LIKE("LIKE"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ReactionChoice(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Exact raw-string match over values(). "AGREE" yields AGREE, while "INSPIRATIONAL", which
     * exists only in ReactionType, yields $UNKNOWN here.
     */
    public static ReactionChoice safeValueOf(String rawValue) {
        for (ReactionChoice enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
