/*
 * Declares the analytics calls the app makes, covering user identity and properties, screen views,
 * onboarding, content, list views, sign-up and login, which every backend tracker implements.
 */
package app.analytics.tracking

import android.app.Activity
import app.profile.model.User

interface AnalyticsTracker {
    fun updateUserProfile(user: User)

    fun identifyUser(user: User)

    fun setUserType(userType: String)

    fun logScreenView(name: String, activity: Activity)

    fun logOnboardingStep(name: String)

    fun logTutorialComplete(name: String)

    fun logEvent(name: String, value: String, duration: Int?)

    fun logContentSelected(contentId: String, contentType: String)

    fun logContentRead(contentType: String?, id: String)

    fun logItemListView(listName: String?, uiAction: String)

    fun logSignUp(loginType: Int)

    fun logLogin(loginType: Int)
}
