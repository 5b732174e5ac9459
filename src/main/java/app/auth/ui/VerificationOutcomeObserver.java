/*
 * Reacts to each Resource emitted during email deep-link verification and drives the activity's
 * UI. The result status is mapped to a code. On success it shows a toast, logs a points event,
 * opens the welcome screen and flags the activity to finish when stopped. A token mismatch shows a
 * dedicated error message; loading changes the loading view. Any other status, including a null
 * one, goes to the activity's handleError2.
 */
package app.auth.ui;

import android.content.Intent;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.activity.EmailDeepLinkVerificationActivity;
import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;
import app.ui.binding.DeepLinkHandlerBinding;
import app.points.PointsDataManager;
import app.profile.model.ProfileType;

import java.util.Objects;

import www.sanju.motiontoast.MotionToast;

import androidx.lifecycle.Observer;

public final class VerificationOutcomeObserver implements Observer {
    public final EmailDeepLinkVerificationActivity activity;

    public VerificationOutcomeObserver(EmailDeepLinkVerificationActivity emailDeepLinkVerificationActivity) {
        this.activity = emailDeepLinkVerificationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EmailDeepLinkVerificationActivity emailDeepLinkVerificationActivity = this.activity;
        // A null resource throws a NullPointerException on the status read below.
        Resource resource = (Resource) obj;
        int tagCode = EmailDeepLinkVerificationActivity.TAG_CODE;
        Objects.requireNonNull(emailDeepLinkVerificationActivity);
        // Maps the status to a switch code: a null status gives -1, LOADING 1, SUCCESS 2,
        // EMAIL_TOKEN_MISMATCH 3, and any other value 0. For example, ERROR-like statuses land on
        // 0 and take the handleError2 branch.
        int ordinal = resource.status == null ? -1 : resource.status == ResourceStatus.LOADING ? 1 : resource.status == ResourceStatus.SUCCESS ? 2 : resource.status == ResourceStatus.EMAIL_TOKEN_MISMATCH ? 3 : 0;
        if (ordinal != 1) {
            if (ordinal == 2) {
                String string = emailDeepLinkVerificationActivity.getString(R.string.email_verify_sucess);
                // Any failure while building the toast is swallowed, so the points event and
                // navigation below still run.
                try {
                    MotionToast.Companion.createToast(emailDeepLinkVerificationActivity, string, "SUCCESS", 80, 5000, null);
                } catch (Exception unused) {
                }
                PointsDataManager.EventLogger.getInstance(emailDeepLinkVerificationActivity).logPointsEvent(259, new ProfileType.ProfileType11().getTypeId(), 0);
                LoginIntentInit loginIntentInit = LoginIntentInit.INSTANCE;
                Intent intent = new Intent(emailDeepLinkVerificationActivity, WelcomeLoggedInUserActivity.class);
                loginIntentInit.invoke(intent);
                emailDeepLinkVerificationActivity.startActivity(intent, null);
                // Zero resources for both enter and exit animations, so the switch to the welcome
                // screen has no transition.
                emailDeepLinkVerificationActivity.overridePendingTransition(0, 0);
                // The activity is not finished here. It reads this flag itself, so it stays in
                // place until it is stopped behind the welcome screen.
                emailDeepLinkVerificationActivity.shouldFinishOnStop = true;
            } else if (ordinal != 3) {
                DeepLinkHandlerBinding deepLinkHandlerBinding = emailDeepLinkVerificationActivity.binding;
                Objects.requireNonNull(deepLinkHandlerBinding);
                // Covers both code 0 (unlisted statuses) and -1 (null status). The activity
                // handles the error against the root view.
                emailDeepLinkVerificationActivity.handleError2(resource, deepLinkHandlerBinding.rootView);
            } else {
                DeepLinkHandlerBinding deepLinkHandlerBinding2 = emailDeepLinkVerificationActivity.binding;
                Objects.requireNonNull(deepLinkHandlerBinding2);
                // A mismatch gets its own message rather than the generic error path, then the
                // error layout's visibility is set.
                deepLinkHandlerBinding2.errorLayout.setActionMessage(emailDeepLinkVerificationActivity.getString(R.string.email_verification_mismatch));
                DeepLinkHandlerBinding deepLinkHandlerBinding3 = emailDeepLinkVerificationActivity.binding;
                Objects.requireNonNull(deepLinkHandlerBinding3);
                deepLinkHandlerBinding3.errorLayout.setVisibility(0);
            }
        } else {
            DeepLinkHandlerBinding deepLinkHandlerBinding4 = emailDeepLinkVerificationActivity.binding;
            Objects.requireNonNull(deepLinkHandlerBinding4);
            deepLinkHandlerBinding4.loadingView.setVisibility(0);
        }
    }
}
