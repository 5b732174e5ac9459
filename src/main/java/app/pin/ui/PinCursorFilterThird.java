/*
 * Input filter for a PIN field that moves focus to the previous or next entry in pinFields by
 * updating the pin view's selected index. The source text is returned unaltered, so the field
 * always keeps its input.
 */
package app.pin.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.lorredex.ui.util.widgets.SixDigitPinView;

import java.util.ArrayList;

public final class PinCursorFilterThird implements InputFilter {
    public final SixDigitPinView pinView;

    public PinCursorFilterThird(SixDigitPinView it) {
        this.pinView = it;
    }

    // Moves focus back on deletion and forward on input.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        ArrayList<EditText> localViews;
        SixDigitPinView sixDigitPinView = this.pinView;
        int i = SixDigitPinView.DEFAULT_SELECTED_INDEX;
        try {
            // An empty source means deletion, and so does replacing a non-empty range of dest.
            // Overwriting a digit also moves focus back.
            if (end == 0 || dstart < dend) {
                localViews = sixDigitPinView.pinFields;
                // Example: at index 4, backspace selects 3 and focuses pinFields[3], while typing
                // selects 5.
                sixDigitPinView.setSelectedIndex(sixDigitPinView.getSelectedIndex() - 1);
                // Any index outside pinFields makes get throw. The empty catch absorbs it, so the
                // field keeps working.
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
