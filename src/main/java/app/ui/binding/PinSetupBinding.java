/*
 * Binds a PIN setup layout whose ConstraintLayout root holds two SixDigitPinView entries, a submit
 * button and an included toolbar, plus guidelines, linear layouts and text views that must be
 * present. bind looks up each ID in sequence inside a labeled block and breaks on the first null,
 * so the thrown message names that view. The toolbar container is handled differently: it is found
 * by ID and handed to ToolbarBinding.bind before the remaining lookups run.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;
import com.lorredex.ui.util.widgets.SixDigitPinView;
import androidx.viewbinding.ViewBinding;

public final class PinSetupBinding implements ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.lorredex.ui.util.widgets.SixDigitPinView confirmPin;
    public final com.lorredex.ui.util.widgets.SixDigitPinView setPin;
    public final com.lorredex.ui.util.widgets.BottomButton submitPinBtn;

    public PinSetupBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                            com.lorredex.ui.util.widgets.SixDigitPinView confirmPin, app.ui.binding.ToolbarBinding genericViewToolbar, androidx.constraintlayout.widget.Guideline guideline244, androidx.constraintlayout.widget.Guideline guideline245, android.widget.LinearLayout linearLayout31, android.widget.LinearLayout linearLayout33,
                            com.lorredex.ui.util.widgets.SixDigitPinView setPin,
                            com.lorredex.ui.util.widgets.BottomButton submitPinBtn, android.widget.TextView textView106, android.widget.TextView textView107, android.widget.TextView textView85) {
        this.root = root;
        this.confirmPin = confirmPin;
        this.setPin = setPin;
        this.submitPinBtn = submitPinBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated PIN setup root; the cast to ConstraintLayout at the end fails
     * for any other type.
     */
    public static PinSetupBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.confirm_pin;
            SixDigitPinView confirmPin = rootView.findViewById(id);
            if (confirmPin == null) {
                break missingId;
            }

            // The included toolbar is null-checked before ToolbarBinding.bind is called, so that
            // call only ever receives a non-null view.
            id = R.id.generic_view_toolbar;
            View _genericViewToolbar = rootView.findViewById(id);
            if (_genericViewToolbar == null) {
                break missingId;
            }
            // The nested binding is made in the middle of the sequence. If ToolbarBinding.bind
            // throws, the later lookups never run and this method's own missing-ID message is not
            // produced.
            app.ui.binding.ToolbarBinding genericViewToolbar = app.ui.binding.ToolbarBinding.bind(_genericViewToolbar);

            // The guidelines, the two linear layouts and the three text views below are required
            // just like the PIN views, and any null aborts binding.
            id = R.id.guideline244;
            androidx.constraintlayout.widget.Guideline guideline244 = rootView.findViewById(id);
            if (guideline244 == null) {
                break missingId;
            }

            id = R.id.guideline245;
            androidx.constraintlayout.widget.Guideline guideline245 = rootView.findViewById(id);
            if (guideline245 == null) {
                break missingId;
            }

            id = R.id.linearLayout31;
            android.widget.LinearLayout linearLayout31 = rootView.findViewById(id);
            if (linearLayout31 == null) {
                break missingId;
            }

            id = R.id.linearLayout33;
            android.widget.LinearLayout linearLayout33 = rootView.findViewById(id);
            if (linearLayout33 == null) {
                break missingId;
            }

            id = R.id.set_pin;
            SixDigitPinView setPin = rootView.findViewById(id);
            if (setPin == null) {
                break missingId;
            }

            id = R.id.submit_pin_btn;
            BottomButton submitPinBtn = rootView.findViewById(id);
            if (submitPinBtn == null) {
                break missingId;
            }

            id = R.id.textView106;
            android.widget.TextView textView106 = rootView.findViewById(id);
            if (textView106 == null) {
                break missingId;
            }

            id = R.id.textView107;
            android.widget.TextView textView107 = rootView.findViewById(id);
            if (textView107 == null) {
                break missingId;
            }

            // textView85 is tested last. If textView107 and textView85 are both missing, the
            // message names textView107.
            id = R.id.textView85;
            android.widget.TextView textView85 = rootView.findViewById(id);
            if (textView85 == null) {
                break missingId;
            }

            // Twelve arguments in constructor order; genericViewToolbar is the nested binding, not
            // the raw toolbar view.
            return new PinSetupBinding((ConstraintLayout) rootView, confirmPin, genericViewToolbar, guideline244, guideline245, linearLayout31, linearLayout33, setPin, submitPinBtn,
                    textView106, textView107, textView85);
        }
        // Reached only through a break, with id still holding the failed lookup. Example:
        // R.id.submit_pin_btn if every earlier view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
