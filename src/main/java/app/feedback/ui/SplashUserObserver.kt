/*
 * Decides on and opens the screen that follows the splash once the user data arrives. onChanged
 * first stops further updates by removing the splash's observers, then sets up analytics and push
 * for the user. It then picks the next activity from the user id and stored preferences and
 * navigates from the splash's lifecycle scope.
 */
package app.feedback.ui

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.data.session.LanguageListTypeTokenV3
import app.profile.model.User
import com.google.gson.Gson
import com.lorredex.domain.content.Language
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.common.Splash
import com.lorredex.ui.home.activity.ParentActivityKt
import com.lorredex.ui.intro.LanguageActivity
import com.lorredex.ui.intro.OnboardingActivity
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class SplashUserObserver (val splash: Splash) : Observer<Any> {
    override fun onChanged(value: Any) {
        // Any value that is not a User throws a ClassCastException here.
        val dataResource = value as User

        splash.viewModel.apply {
            // Removing the observers first makes this run once per splash, even if the data
            // changes again.
            liveUser.removeObservers(splash)
            setupAnalyticsAndPush(dataResource, splash.analytics!!)
        }

        splash.nextActivityClass =
            if (dataResource.userEntity.userId > 0) {
                val splashPreferences =
                    splash.getSharedPreferences("langauges_pref", Context.MODE_PRIVATE)
                val splashContent =
                    splashPreferences.getString("reading_language_list", null)
                val splashLanguageList =
                    if (splashContent == null) listOf()
                    else {
                        val typeToken: Type = LanguageListTypeTokenV3().type
                        Gson().fromJson<Any>(splashContent, typeToken) as List<Language>
                    }
                if (splashLanguageList.isEmpty()) LanguageActivity::class.java
                else ParentActivityKt::class.java
            } else {
                val prefs =
                    splash.applicationContext.
                    getSharedPreferences("shared_preferences_default",
                         Context.MODE_PRIVATE)
                if (prefs.getBoolean("isOnboardingDone",
                        false)) LoginLandingScreen::class.java
                else OnboardingActivity::class.java
            }

        // Navigation runs in lifecycleScope, so it is cancelled if the splash is destroyed first.
        splash.lifecycleScope.launch {
            Splash.navigateNext(splash, splash.nextActivityClass)
        }
    }
}
