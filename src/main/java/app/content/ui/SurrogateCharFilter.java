/*
 * Input filter shared through one instance. Returning null accepts the inserted text unchanged,
 * while returning "" replaces the whole insertion, so pasting two letters followed by a character
 * stored as a surrogate pair inserts nothing.
 */
package app.content.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class SurrogateCharFilter implements InputFilter {

  public static final SurrogateCharFilter INSTANCE = new SurrogateCharFilter();

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // Input containing a surrogate character is dropped entirely.
    for (int index = start; index < end; index++) {
      if (Character.getType(source.charAt(index)) == Character.SURROGATE) {
        return "";
      }
    }
    return null;
  }
}
