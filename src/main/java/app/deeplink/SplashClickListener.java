/*
 * Click listener that leaves the deep-link handler for the Splash screen. It builds the intent
 * through CoroutineUtils.createIntent, with the stored activity as context, and starts it from
 * that activity.
 */
package app.deeplink;

import com.lorredex.firebase.dynamiclinks.FirebaseDeepLinkHandlerActivity;
import com.lorredex.ui.common.Splash;

import app.util.CoroutineUtils;

public final class SplashClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(android.view.View view) {
        FirebaseDeepLinkHandlerActivity activity = this.activity;

        activity.startActivity(CoroutineUtils.createIntent(activity, Splash.class));
    }

    public final FirebaseDeepLinkHandlerActivity activity;

    public SplashClickListener(
            FirebaseDeepLinkHandlerActivity activity) {

        this.activity = activity;
    }
}
