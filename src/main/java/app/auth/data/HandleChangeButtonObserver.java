/*
 * Toggles the handle change submit button from a Boolean. False enables the button, makes it
 * clickable and colours it black. True disables it, makes it unclickable and colours it grey.
 * Colours are read from the activity, and the button is found through the activity's binding.
 */
package app.auth.data;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.login.HandleChangeActivity;

import app.ui.binding.ChangeHandleBinding;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class HandleChangeButtonObserver implements Observer {
    public final HandleChangeActivity activity;

    public HandleChangeButtonObserver(HandleChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HandleChangeActivity activity2 = this.activity;
        // The value is unboxed directly, so a null Boolean throws NullPointerException; the
        // binding must also be assigned before the first update.
        if (!((Boolean) obj).booleanValue()) {
            ChangeHandleBinding binding = activity2.binding;
            Objects.requireNonNull(binding);
            MaterialButton materialButton = binding.submitHandleChange;
            materialButton.setEnabled(true);
            materialButton.setClickable(true);
            materialButton.setBackgroundColor(activity2.getColor(R.color.black));
            return;
        }
        ChangeHandleBinding binding2 = activity2.binding;
        Objects.requireNonNull(binding2);
        MaterialButton materialButton2 = binding2.submitHandleChange;
        materialButton2.setEnabled(false);
        materialButton2.setClickable(false);
        materialButton2.setBackgroundColor(activity2.getColor(R.color.grey_2));
    }
}
