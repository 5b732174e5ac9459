/*
 * Input filter for one PIN field that moves the pin view's selected index forward and focuses the
 * next field on pure insertions. The text is always passed through unchanged.
 */
package app.pin.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.lorredex.ui.util.widgets.SixDigitPinView;

import java.util.ArrayList;

public final class PinAdvanceOnInputFilter implements InputFilter {
    public final SixDigitPinView pinView;

    public PinAdvanceOnInputFilter(SixDigitPinView it) {
        this.pinView = it;
    }

    // Moves focus forward on input only.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        ArrayList<EditText> localViews;
        SixDigitPinView sixDigitPinView = this.pinView;
        int i = SixDigitPinView.DEFAULT_SELECTED_INDEX;
        // A non-zero end means characters are being added, and dstart >= dend means no existing
        // text is being replaced. Deletions and replacements skip this block.
        if (end != 0 && dstart >= dend) {
            try {
                localViews = sixDigitPinView.pinFields;
                sixDigitPinView.setSelectedIndex(sixDigitPinView.getSelectedIndex() + 1);
                // Stepping past the last field makes get throw. The empty catch absorbs it, so the
                // typed character is still accepted.
                localViews.get(sixDigitPinView.getSelectedIndex()).requestFocus();
            } catch (Exception ignore) {
            }
        }
        return source;
    }
}
