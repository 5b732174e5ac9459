/*
 * Input filter for a PIN field that moves the pin view's selected index back on deletion or
 * forward on input, then focuses that field. The source is returned as typed, so the character is
 * always kept.
 */
package app.pin.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.lorredex.ui.util.widgets.SixDigitPinView;

import java.util.ArrayList;

public final class PinCursorFilterAlt implements InputFilter {
    public final SixDigitPinView pinView;

    public PinCursorFilterAlt(SixDigitPinView it) {
        this.pinView = it;
    }

    // Moves focus back on deletion and forward on input.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        ArrayList<EditText> localViews;
        SixDigitPinView sixDigitPinView = this.pinView;
        int i = SixDigitPinView.DEFAULT_SELECTED_INDEX;
        try {
            // Deletion is detected from an empty source (end == 0) or a non-empty dest range being
            // replaced. A replacement is therefore treated as going back.
            if (end == 0 || dstart < dend) {
                localViews = sixDigitPinView.pinFields;
                // Example: at index 3, backspace gives index 2 and focuses pinFields[2], while
                // typing gives 4.
                sixDigitPinView.setSelectedIndex(sixDigitPinView.getSelectedIndex() - 1);
                // An index outside pinFields makes get throw. The empty catch swallows the
                // exception, so filtering goes on.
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
