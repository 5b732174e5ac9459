/*
 * Observes the signed-in User while a PIN is being created, using the PIN captured at
 * construction. With a non-null user it posts that PIN together with the user's id to the view
 * model's pin request LiveData. With null it shows a short error Snackbar on the activity's root
 * view.
 */
package app.settings.pin;

import com.google.android.material.snackbar.Snackbar;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.settings.CreatePinActivity;

import app.data.mapper.UserViewModel;
import app.profile.model.User;
import app.ui.binding.PinSetupBinding;

import java.util.Objects;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class PinResultObserver implements Observer<User> {
    public final CreatePinActivity activity;
    public final String pin;

    public PinResultObserver(CreatePinActivity createPinActivity, String str) {
        this.activity = createPinActivity;
        this.pin = str;
    }

    @Override // l.r.k0
    public final void onChanged(User obj) {
        CreatePinActivity createPinActivity = this.activity;
        String str = this.pin;
        User user = (User) obj;
        if (user != null) {
            UserViewModel userViewModel = createPinActivity.getViewModel();
            MutableLiveData pinRequest = userViewModel.getPinRequest();
            // Example: PIN "1234" for user id 7 posts Pair("1234", 7). Calling setValue is allowed
            // here because LiveData observers run on the main thread.
            Pair pinAndUserId = new Pair<>(str, Integer.valueOf(user.getUserEntity().userId));
            pinRequest.setValue(pinAndUserId);
            return;
        }
        PinSetupBinding pinSetupBinding = createPinActivity.binding;
        Objects.requireNonNull(pinSetupBinding);
        Snackbar snackbar = Snackbar.make(pinSetupBinding.root, createPinActivity.getString(R.string.oops_something), -1);
        snackbar.setAnimationMode(0);
        snackbar.show();
    }
}
