/*
 * Starts the stored intent from the handler activity with a scene transition that shares the
 * binding's root view under the name shared_element_container. The started screen has to give a
 * view that same transition name for the shared element to animate. Both the activity and the
 * intent are fixed at construction.
 */
package app.deeplink;

import android.app.ActivityOptions;
import android.content.Intent;

import com.lorredex.firebase.dynamiclinks.FirebaseDeepLinkHandlerActivity;

public final class SharedElementTransitionRunnable implements Runnable {
    @Override
    public final void run() {
        FirebaseDeepLinkHandlerActivity activity = this.activity;
        Intent intent = this.intent;
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, activity.binding.root,"shared_element_container").toBundle());
    }

    public SharedElementTransitionRunnable(FirebaseDeepLinkHandlerActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final FirebaseDeepLinkHandlerActivity activity;

    public final Intent intent;
}
