/*
 * Shows the state of each Resource update on the email confirm screen. A loading status shows the
 * loading view with a wait message. Success hides the loading view and shows a snackbar with the
 * resend success text. Every other status hides the loading view and shows the error layout with a
 * network error message. All widgets are reached through the activity's binding field.
 */
package app.auth.callbacks;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.common.EmailLoginConfirmActivity;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.ui.binding.VerifyEmailBinding;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class EmailLoginConfirmObserver implements Observer {
    public final EmailLoginConfirmActivity activity;

    public EmailLoginConfirmObserver(EmailLoginConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EmailLoginConfirmActivity this_ = this.activity;
        Resource resource = (Resource) obj;
        int i = EmailLoginConfirmActivity.TAG_CODE;
        // The activity and its binding must be set before any update arrives, since each
        // requireNonNull throws NullPointerException on null.
        Objects.requireNonNull(this_);
        ResourceStatus resourceStatus = resource.status;
        // A null status fails both checks and falls into the final branch, so it is shown as an
        // error.
        if (resourceStatus == ResourceStatus.LOADING) {
            VerifyEmailBinding binding = this_.binding;
            Objects.requireNonNull(binding);
            binding.loadingView.setLoadingtext(this_.getString(R.string.please_wait));
            VerifyEmailBinding binding2 = this_.binding;
            Objects.requireNonNull(binding2);
            binding2.loadingView.setVisibility(View.VISIBLE);
        } else if (resourceStatus == ResourceStatus.SUCCESS) {
            VerifyEmailBinding binding8 = this_.binding;
            Objects.requireNonNull(binding8);
            binding8.loadingView.setVisibility(View.GONE);
            VerifyEmailBinding binding9 = this_.binding;
            Objects.requireNonNull(binding9);
            // The snackbar is anchored to the binding's root view, and its duration and animation
            // mode are passed as the raw numbers -1 and 0.
            Snackbar make = Snackbar.make(binding9.rootView, this_.getString(R.string.email_resend_success), -1);
            make.setAnimationMode(0);
            make.show();
        } else {
            VerifyEmailBinding binding5 = this_.binding;
            Objects.requireNonNull(binding5);
            binding5.loadingView.setVisibility(View.GONE);
            VerifyEmailBinding binding6 = this_.binding;
            Objects.requireNonNull(binding6);
            binding6.errorLayout.setActionMessage(this_.getString(R.string.network_error));
            VerifyEmailBinding binding7 = this_.binding;
            Objects.requireNonNull(binding7);
            binding7.errorLayout.setVisibility(View.VISIBLE);
        }
    }
}
