/*
 * Input filter for a PIN field that moves focus to the previous field on deletion. On insertion it
 * does not move focus and instead schedules an ActorClickHandler task for the given text input
 * field. The source is always returned unchanged, so the typed text is kept either way.
 */
package app.pin.ui;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.lorredex.ui.util.widgets.SixDigitPinView;

import java.util.ArrayList;

public final class PinDeleteFocusFilter implements InputFilter {
    public final TextInputEditText input;
    public final SixDigitPinView pinView;

    public PinDeleteFocusFilter(SixDigitPinView sixDigitPinView, TextInputEditText textInputEditText) {
        this.pinView = sixDigitPinView;
        this.input = textInputEditText;
    }

    // Moves focus back on deletion; on input, posts a delayed task for the field.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SixDigitPinView sixDigitPinView = this.pinView;
        TextInputEditText textInputEditText = this.input;
        int i = SixDigitPinView.DEFAULT_SELECTED_INDEX;
        try {
            // An empty source or a replaced dest range counts as deletion. Example: at index 5,
            // backspace selects 4 and focuses pinFields[4].
            if (end == 0 || dstart < dend) {
                ArrayList<EditText> localViews = sixDigitPinView.pinFields;
                sixDigitPinView.setSelectedIndex(sixDigitPinView.getSelectedIndex() - 1);
                localViews.get(sixDigitPinView.getSelectedIndex()).requestFocus();
            } else {
                // A no-argument Handler posts to the current thread's Looper, so the task runs on
                // that thread about 50 ms after the filter returns.
                new Handler().postDelayed(new ActorClickHandler(textInputEditText), 50);
            }
        } catch (Exception ignore) {
        }
        return source;
    }
}
