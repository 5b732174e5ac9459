/*
 * Handles the onboarding button click. It records in shared preferences that onboarding is done,
 * then logs one analytics event that depends on whether the pager is on its last page. It then
 * starts the login landing screen, using a fade shared-element transition on the logo when
 * possible. Every step reads the activity's binding and analytics fields and throws if either is
 * null.
 */
package app.intro.onboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import app.analytics.tracking.AnalyticsTracker;
import androidx.core.app.ActivityOptionsCompat;
import app.points.PointsDataManager;
import app.ui.binding.OnboardingBinding;

import com.lorredex.ui.auth.login.LoginLandingScreen;
import com.lorredex.ui.intro.OnboardingActivity;

import java.util.Objects;

public final class OnboardingNextListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public OnboardingNextListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingActivity activity = this.activity;
        // The done flag is written first, whatever page was showing, so any click leaves
        // onboarding marked complete. apply() writes to disk in the background and does not block
        // the click.
        SharedPreferences.Editor editor = activity.getSharedPreferences("shared_preferences_default", 0).edit();
        editor.putBoolean("isOnboardingDone", true);
        editor.apply();
        OnboardingBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        // With four pages, a click on page index 3 equals 4 - 1 and takes the completion branch. A
        // click on index 0 logs the "Get Started" event instead.
        int currentItem = binding.onboardingPager.getCurrentItem();
        OnboardingBinding pagerBinding = activity.binding;
        Objects.requireNonNull(pagerBinding);
        // Finishing from the last page counts as a completed onboarding
        if (currentItem == pagerBinding.onboardingPager.getAdapter().getCount() - 1) {
            PointsDataManager.EventLogger.getInstance(activity).logPointsEvent(266, 11, 0);
            AnalyticsTracker analyticsTracker = activity.analytics;
            Objects.requireNonNull(analyticsTracker);
            analyticsTracker.logTutorialComplete("Onboarding Complete");
        } else {
            AnalyticsTracker analyticsTracker = activity.analytics;
            Objects.requireNonNull(analyticsTracker);
            analyticsTracker.logEvent("Get Started", "Onboarding Process", null);
        }
        Window window = activity.getWindow();
        // Mode 2 is Fade.OUT. The status and navigation bar backgrounds are excluded so they stay
        // visible while the logo leaves.
        Fade fade = new Fade(2);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.setInterpolator(new DecelerateInterpolator());
        fade.setDuration(300L);
        window.setSharedElementExitTransition(fade);
        OnboardingBinding transitionBinding = activity.binding;
        Objects.requireNonNull(transitionBinding);
        View sharedView = transitionBinding.contentBinding.logo;
        String transitionName = sharedView.getTransitionName();
        ActivityOptionsCompat optionsCompat;
        // Without a transition name on the logo, no scene transition can be built. The options
        // bundle is then null and the activity starts with no shared element.
        if (transitionName == null) {
            optionsCompat = null;
        } else {
            OnboardingBinding sharedBinding = activity.binding;
            Objects.requireNonNull(sharedBinding);
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedBinding.contentBinding.logo, transitionName);
        }
        Bundle options = optionsCompat != null ? optionsCompat.toBundle() : null;
        IntentIgnorer intentAction = IntentIgnorer.INSTANCE;
        Intent intent = new Intent(activity, LoginLandingScreen.class);
        intentAction.invoke(intent);
        activity.startActivity(intent, options);
        // The activity is not finished here; only its shouldFinish flag is set.
        activity.shouldFinish = true;
    }
}
