package app.settings.pin;

import com.google.android.material.snackbar.Snackbar;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.settings.CreatePinActivity;

import app.data.mapper.UserViewModel;
import app.profile.model.User;
import app.ui.binding.PinSetupBinding;

import java.util.Objects;

import l.r.j0;
import l.r.k0;

import s.h;

/**
 * Once the signed-in user arrives, this sends the entered pin with that user's id to pinRequest. A
 * null user shows an error snackbar instead.
 */
public final class PinResultObserver implements k0 {
    public final CreatePinActivity activity;
    public final String pin;

    public PinResultObserver(CreatePinActivity createPinActivity, String str) {
        this.activity = createPinActivity;
        this.pin = str;
    }

    @Override // l.r.k0
    public final void a(Object obj) {
        CreatePinActivity createPinActivity = this.activity;
        String str = this.pin;
        User user = (User) obj;
        if (user != null) {
            UserViewModel userViewModel = createPinActivity.getViewModel();
            j0 pinRequest = userViewModel.pinRequest;
            // The pin comes first and the user id second. PagedResultMapper reads them in that
            // order.
            h pinAndUserId = new h<>(str, Integer.valueOf(user.userEntity.id));
            pinRequest.m(pinAndUserId);
            return;
        }
        PinSetupBinding pinSetupBinding = createPinActivity.binding;
        Objects.requireNonNull(pinSetupBinding);
        // Duration -1 is Snackbar.LENGTH_SHORT.
        Snackbar snackbar = Snackbar.j(pinSetupBinding.root, createPinActivity.getString(R.string.oops_something), -1);
        snackbar.c.setAnimationMode(0);
        snackbar.l();
    }
}
