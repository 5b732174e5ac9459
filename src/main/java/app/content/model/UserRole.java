/*
 * Lists the user role values as raw strings, with $UNKNOWN as the fallback for unrecognised input.
 */
package app.content.model;

public enum UserRole {
  CURATOR("CURATOR"),
  PATRON("PATRON"),
  ADMIN("ADMIN"),
  MODERATOR("MODERATOR"),
  REVIEWER("REVIEWER"),
  WRITER("WRITER"),
  /**
   * Returned by safeValueOf for raw values this client does not know.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private UserRole(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Linear scan over all constants comparing raw strings. A null or unmatched argument returns
   * $UNKNOWN instead of throwing, unlike valueOf.
   */
  public static UserRole safeValueOf(String rawValue) {
    for (UserRole enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return this.rawValue;
  }
}
