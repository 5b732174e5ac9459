/*
 * Keeps the signup form's bottom button in step with a Boolean flag. False enables the button,
 * makes it clickable and paints it black. True disables it, makes it unclickable and paints it
 * grey. Both branches reach the button through the activity's binding and then through the custom
 * button view's own inner binding.
 */
package app.auth.callbacks;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.common.SignupActivity;

import app.ui.binding.BottomButtonBinding;
import app.ui.binding.SignUpFormBinding;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class SignupButtonStateObserver implements Observer {
    public final SignupActivity activity;

    public SignupButtonStateObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupActivity this_ = this.activity;
        // The value must be a non-null Boolean, because booleanValue throws NullPointerException
        // on null.
        Boolean bool = (Boolean) obj;
        int i = SignupActivity.DEFAULT_MODE;
        if (!bool.booleanValue()) {
            SignUpFormBinding binding = this_.binding;
            Objects.requireNonNull(binding);
            // The button view wraps its own binding; both that binding and the activity binding
            // are checked as non-null before the MaterialButton is touched.
            BottomButtonBinding bottomButtonBinding = binding.signUpButton.getBinding();
            Objects.requireNonNull(bottomButtonBinding);
            MaterialButton materialButton = bottomButtonBinding.bottomButton;
            materialButton.setEnabled(true);
            materialButton.setClickable(true);
            materialButton.setBackgroundColor(materialButton.getContext().getColor(R.color.black));
            return;
        }
        SignUpFormBinding binding2 = this_.binding;
        Objects.requireNonNull(binding2);
        BottomButtonBinding bottomButtonBinding2 = binding2.signUpButton.getBinding();
        Objects.requireNonNull(bottomButtonBinding2);
        MaterialButton materialButton2 = bottomButtonBinding2.bottomButton;
        materialButton2.setEnabled(false);
        materialButton2.setClickable(false);
        materialButton2.setBackgroundColor(materialButton2.getContext().getColor(R.color.grey_2));
    }
}
