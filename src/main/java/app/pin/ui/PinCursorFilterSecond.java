/*
 * Input filter attached to a PIN field that shifts the pin view's selected index by one and
 * focuses the matching entry of pinFields. It returns the source unchanged, so the field keeps
 * whatever was typed.
 */
package app.pin.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.lorredex.ui.util.widgets.SixDigitPinView;

import java.util.ArrayList;

public final class PinCursorFilterSecond implements InputFilter {
    public final SixDigitPinView pinView;

    public PinCursorFilterSecond(SixDigitPinView it) {
        this.pinView = it;
    }

    // Moves focus back on deletion and forward on input.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        ArrayList<EditText> localViews;
        SixDigitPinView sixDigitPinView = this.pinView;
        int i = SixDigitPinView.DEFAULT_SELECTED_INDEX;
        try {
            // Deletion is an empty source (end == 0) or any replacement of existing text (dstart <
            // dend). Only a pure insertion takes the forward branch.
            if (end == 0 || dstart < dend) {
                localViews = sixDigitPinView.pinFields;
                // Example: at index 1, backspace moves to index 0 and focuses pinFields[0], while
                // typing moves to 2.
                sixDigitPinView.setSelectedIndex(sixDigitPinView.getSelectedIndex() - 1);
                // Stepping before the first field or past the last makes get throw. The empty
                // catch ignores this, so the edit still goes through.
                localViews.get(sixDigitPinView.getSelectedIndex()).requestFocus();
            } else {
                localViews = sixDigitPinView.pinFields;
                sixDigitPinView.setSelectedIndex(sixDigitPinView.getSelectedIndex() + 1);
                localViews.get(sixDigitPinView.getSelectedIndex()).requestFocus();
            }
        } catch (Exception ignore) {
        }
        return source;
    }
}
