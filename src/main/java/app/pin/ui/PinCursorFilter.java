/*
 * Input filter for one PIN field that steps the pin view's selected index down or up and focuses
 * that field in pinFields. The source text is always returned unchanged, so the edit itself is
 * never blocked.
 */
package app.pin.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.lorredex.ui.util.widgets.SixDigitPinView;

import java.util.ArrayList;

public final class PinCursorFilter implements InputFilter {
    public final SixDigitPinView pinView;

    public PinCursorFilter(SixDigitPinView it) {
        this.pinView = it;
    }

    // Moves focus back on deletion and forward on input.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        ArrayList<EditText> localViews;
        SixDigitPinView sixDigitPinView = this.pinView;
        int i = SixDigitPinView.DEFAULT_SELECTED_INDEX;
        try {
            // An empty source (end == 0) or a non-empty replaced range in dest counts as deletion.
            // Overwriting a digit therefore also moves focus back.
            if (end == 0 || dstart < dend) {
                localViews = sixDigitPinView.pinFields;
                // Example: with index 2, a backspace sets index 1 and focuses pinFields[1], while
                // typing sets index 3 instead.
                sixDigitPinView.setSelectedIndex(sixDigitPinView.getSelectedIndex() - 1);
                // From the first field the index becomes -1 and get throws. The empty catch
                // absorbs this, and the field stays focused.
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
