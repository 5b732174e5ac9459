/*
 * Finishes the welcome screen once the observed user arrives. It passes the user and the
 * activity's analytics tracker to the view model's setup, logs a content-selected event, and then
 * shows the greeting text built from the user's handle.
 */
package app.auth.ui;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity;

import app.analytics.tracking.AnalyticsTracker;
import app.profile.model.User;
import app.data.mapper.UserViewModel;

import java.util.Objects;

import androidx.lifecycle.Observer;


public final class WelcomeUserObserver implements Observer {
    public final WelcomeLoggedInUserActivity activity;

    public WelcomeUserObserver(WelcomeLoggedInUserActivity welcomeLoggedInUserActivity) {
        this.activity = welcomeLoggedInUserActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WelcomeLoggedInUserActivity welcomeLoggedInUserActivity = this.activity;
        User user = (User) obj;
        Objects.requireNonNull(welcomeLoggedInUserActivity);
        // Null emissions are ignored, so the greeting stays in its initial state until a real user
        // is emitted.
        if (user != null) {
            UserViewModel userViewModel = welcomeLoggedInUserActivity.getViewModel();
            AnalyticsTracker analyticsTracker = welcomeLoggedInUserActivity.analytics;
            // The activity's analytics field must be set before a user arrives; otherwise this
            // throws a NullPointerException.
            Objects.requireNonNull(analyticsTracker);
            userViewModel.setupAnalyticsAndPush(user, analyticsTracker);
            AnalyticsTracker analyticsTracker2 = welcomeLoggedInUserActivity.analytics;
            Objects.requireNonNull(analyticsTracker2);
            analyticsTracker2.logContentSelected("Welcome User", "Post Signup/SignIn Welcome");
            // The welcome_email_confirm format string receives the handle text as its argument.
            // The visibility change comes after setting the text, so the greeting is shown already
            // filled.
            welcomeLoggedInUserActivity.getBinding().welcomeText.setText(welcomeLoggedInUserActivity.getString(R.string.welcome_email_confirm, user.getUserHandle().handleText));
            welcomeLoggedInUserActivity.getBinding().welcomeText.setVisibility(0);
        }
    }
}
