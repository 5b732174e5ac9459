/*
 * Lists notification event categories, EVENT_GENERAL and EVENT_CONTENT, each with a raw string
 * equal to its name, plus $UNKNOWN for anything else.
 */
package app.content.model;

public enum NotificationEventType {
    EVENT_GENERAL("EVENT_GENERAL"),
    EVENT_CONTENT("EVENT_CONTENT"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    NotificationEventType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Scans values() for an exact raw-string match. "EVENT_CONTENT" returns EVENT_CONTENT, while
     * null or unknown text returns $UNKNOWN.
     */
    public static NotificationEventType safeValueOf(String rawValue) {
        for (NotificationEventType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
