/*
 * Retries the profile load for the email deep-link screen on click. It subscribes a new
 * VerificationProgressObserver to whatever LiveData loadProfile returns.
 */
package app.auth.ui;

import android.view.View;

import com.lorredex.ui.auth.activity.EmailDeepLinkVerificationActivity;

public final class VerifyEmailClickListener implements View.OnClickListener {
    public final EmailDeepLinkVerificationActivity activity;

    public VerifyEmailClickListener(EmailDeepLinkVerificationActivity emailDeepLinkVerificationActivity) {
        this.activity = emailDeepLinkVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        EmailDeepLinkVerificationActivity emailDeepLinkVerificationActivity = this.activity;
        int tagCode = EmailDeepLinkVerificationActivity.TAG_CODE;
        // The activity is the lifecycle owner, so the observer receives updates only while the
        // activity is started and is removed when it is destroyed. Each click adds another
        // observer.
        emailDeepLinkVerificationActivity.getViewModel().loadProfile().observe(emailDeepLinkVerificationActivity, new VerificationProgressObserver(emailDeepLinkVerificationActivity));
    }
}
