/*
 * Lists sign-in methods as constants whose raw string equals their name, with $UNKNOWN as the
 * fallback when a parsed string matches none of them.
 */
package app.content.model;

public enum AuthMethod {
    EMAIL("EMAIL"),
    FACEBOOK("FACEBOOK"),
    GOOGLE("GOOGLE"),
    TWITTER("TWITTER"),
    TOKEN("TOKEN"),
    PIN("PIN"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    AuthMethod(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Case-sensitive linear scan that never throws. "GOOGLE" gives GOOGLE, while "google" or null
     * gives $UNKNOWN, where valueOf would throw instead.
     */
    public static AuthMethod safeValueOf(String rawValue) {
        for (AuthMethod enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
