/*
 * Follows the profile load started by the verify-email button and updates the same activity.
 * LOADING sets a "please wait" text on the loading view before changing its visibility. SUCCESS
 * launches EmailLoginConfirmActivity and finishes this activity after its transition. Every other
 * status, including a null status and a token mismatch, is handled as a network error.
 */
package app.auth.ui;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.activity.EmailDeepLinkVerificationActivity;
import com.lorredex.ui.auth.common.EmailLoginConfirmActivity;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.ui.binding.DeepLinkHandlerBinding;
import app.util.CoroutineUtils;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class VerificationProgressObserver implements Observer {
    public final EmailDeepLinkVerificationActivity activity;

    public VerificationProgressObserver(EmailDeepLinkVerificationActivity emailDeepLinkVerificationActivity) {
        this.activity = emailDeepLinkVerificationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EmailDeepLinkVerificationActivity emailDeepLinkVerificationActivity = this.activity;
        Resource resource = (Resource) obj;
        int tagCode = EmailDeepLinkVerificationActivity.TAG_CODE;
        Objects.requireNonNull(emailDeepLinkVerificationActivity);
        // Same mapping as the outcome observer: null gives -1, LOADING 1, SUCCESS 2,
        // EMAIL_TOKEN_MISMATCH 3, and others 0. Only 1 and 2 get their own handling here.
        int ordinal = resource.status == null ? -1 : resource.status == ResourceStatus.LOADING ? 1 : resource.status == ResourceStatus.SUCCESS ? 2 : resource.status == ResourceStatus.EMAIL_TOKEN_MISMATCH ? 3 : 0;
        if (ordinal != 1) {
            // Codes 3, 0 and -1 all fall here, so a mismatch shows network_error in this observer.
            // It first changes the loading view's visibility, then sets the message, then the
            // error layout's visibility.
            if (ordinal != 2) {
                DeepLinkHandlerBinding deepLinkHandlerBinding = emailDeepLinkVerificationActivity.binding;
                Objects.requireNonNull(deepLinkHandlerBinding);
                deepLinkHandlerBinding.loadingView.setVisibility(8);
                DeepLinkHandlerBinding deepLinkHandlerBinding2 = emailDeepLinkVerificationActivity.binding;
                Objects.requireNonNull(deepLinkHandlerBinding2);
                deepLinkHandlerBinding2.errorLayout.setActionMessage(emailDeepLinkVerificationActivity.getString(R.string.network_error));
                DeepLinkHandlerBinding deepLinkHandlerBinding3 = emailDeepLinkVerificationActivity.binding;
                Objects.requireNonNull(deepLinkHandlerBinding3);
                deepLinkHandlerBinding3.errorLayout.setVisibility(0);
                return;
            }
            // The next screen is launched first. finishAfterTransition then ends this activity
            // once any shared-element exit transition completes, so the user does not return to it
            // with Back.
            CoroutineUtils.launchActivity(emailDeepLinkVerificationActivity, EmailLoginConfirmActivity.class);
            emailDeepLinkVerificationActivity.finishAfterTransition();
            return;
        }
        DeepLinkHandlerBinding deepLinkHandlerBinding4 = emailDeepLinkVerificationActivity.binding;
        Objects.requireNonNull(deepLinkHandlerBinding4);
        // The text is set before the visibility change, so the loading view never appears with
        // stale text.
        deepLinkHandlerBinding4.loadingView.setLoadingtext(emailDeepLinkVerificationActivity.getString(R.string.please_wait));
        DeepLinkHandlerBinding deepLinkHandlerBinding5 = emailDeepLinkVerificationActivity.binding;
        Objects.requireNonNull(deepLinkHandlerBinding5);
        deepLinkHandlerBinding5.loadingView.setVisibility(0);
    }
}
