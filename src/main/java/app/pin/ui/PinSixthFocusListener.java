package app.pin.ui;

import android.view.View;

import com.lorredex.ui.util.widgets.SixDigitPinView;

/**
 * Focus listener that sets the pin view's selected index to 5 when its view gains focus. The PIN
 * input filters move focus relative to that index. Losing focus changes nothing.
 */
public final class PinSixthFocusListener implements View.OnFocusChangeListener {
    public final SixDigitPinView pinView;

    public PinSixthFocusListener(SixDigitPinView it) {
        this.pinView = it;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        SixDigitPinView sixDigitPinView = this.pinView;
        int i = SixDigitPinView.DEFAULT_SELECTED_INDEX;
        if (focused) {
            sixDigitPinView.setSelectedIndex(5);
        }
    }
}
