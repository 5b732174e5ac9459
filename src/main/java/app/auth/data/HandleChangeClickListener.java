/*
 * On a click, sends a handle change request by setting the view model's changeHandleRequests to a
 * Pair of the email field text and the new handle text.
 */
package app.auth.data;

import android.view.View;

import com.lorredex.ui.auth.login.HandleChangeActivity;

import app.auth.di.AuthViewModel;
import app.ui.binding.ChangeHandleBinding;

import java.util.Objects;

public final class HandleChangeClickListener implements View.OnClickListener {
    public final HandleChangeActivity activity;

    public HandleChangeClickListener(HandleChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HandleChangeActivity this_ = this.activity;
        AuthViewModel viewModel = this_.getChangeViewModel();
        ChangeHandleBinding binding = this_.binding;
        Objects.requireNonNull(binding);
        // String.valueOf turns each field's text into a String, and an empty field gives an empty
        // string. The email becomes the first element of the pair, and the handle becomes the
        // second.
        String valueOf = String.valueOf(binding.changeHandleEmail.getText());
        ChangeHandleBinding binding2 = this_.binding;
        Objects.requireNonNull(binding2);
        viewModel.changeHandleRequests.setValue(new kotlin.Pair<>(valueOf, String.valueOf(binding2.changeHandleEt.getText())));
    }
}
