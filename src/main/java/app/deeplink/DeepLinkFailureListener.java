/*
 * Failure callback for resolving a pending dynamic link. It moves the host activity into its
 * no-link state first and then logs the exception with its stack trace.
 */
package app.deeplink;

import com.lorredex.firebase.dynamiclinks.FirebaseDeepLinkHandlerActivity;

import timber.log.Timber;

public final class DeepLinkFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    @Override
    public final void onFailure(Exception it) {

        FirebaseDeepLinkHandlerActivity activity = this.activity;

        activity.showNoLinkState();

       Timber.e(it," Deeplink Handling didn't go so well");
    }

    public final FirebaseDeepLinkHandlerActivity activity;

    public DeepLinkFailureListener(
            FirebaseDeepLinkHandlerActivity activity) {

        this.activity = activity;
    }
}
