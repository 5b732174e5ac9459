/*
 * Routes a logged-in user onward from the welcome screen, based on the Intent the observed
 * LiveData emits.
 */
package app.auth.ui;

import android.content.Context;
import android.content.Intent;

import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity;
import com.lorredex.ui.home.activity.ParentActivityKt;

import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.Observer;

public final class WelcomeIntentObserver implements Observer {
    public final WelcomeLoggedInUserActivity activity;

    public WelcomeIntentObserver(WelcomeLoggedInUserActivity welcomeLoggedInUserActivity) {
        this.activity = welcomeLoggedInUserActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = this.activity;
        Intent intent = (Intent) obj;
        // With a target intent, a task stack is built with ParentActivityKt beneath it. Back from
        // the target then returns to the parent screen rather than leaving the app.
        if (intent != null) {
            TaskStackBuilder taskStack = TaskStackBuilder.create(context);
            taskStack.addNextIntent(new Intent(context, ParentActivityKt.class));
            taskStack.addNextIntent(intent);
            taskStack.startActivities();
            return;
        }
        // A null emission opens only ParentActivityKt, after the shared ActivityIntentInit
        // configurer has filled in the intent.
        ActivityIntentInit itemClickHandler = ActivityIntentInit.INSTANCE;
        Intent intent2 = new Intent(context, ParentActivityKt.class);
        itemClickHandler.invoke(intent2);
        context.startActivity(intent2, null);
    }
}
