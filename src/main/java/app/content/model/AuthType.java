package app.content.model;

public enum AuthType {
  INTERNAL("INTERNAL"),
  EXTERNAL("EXTERNAL"),
  /**
   * Returned by safeValueOf for raw values this client does not know.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  private AuthType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Exact, case-sensitive match on the raw string. Null or any unlisted value yields $UNKNOWN
   * instead of throwing.
   */
  public static AuthType safeValueOf(String rawValue) {
    for (AuthType enumValue : values()) {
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
