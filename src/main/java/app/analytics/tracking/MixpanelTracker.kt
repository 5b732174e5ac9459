/*
 * Sends the app's analytics calls to Mixpanel as tracked events with JSONObject properties, and
 * stores user details as Mixpanel people properties. The client is created per instance from a
 * project token in resources, with logging off, and instances come from the companion
 * SingletonHolder because the constructor is private. Unlike the Firebase tracker, this one
 * identifies users by their public profile id and tracks content selection under an event named
 * after the content type.
 */
package app.analytics.tracking

import android.app.Activity
import android.content.Context
import app.content.ui.SingletonHolder
import app.profile.model.User
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.json.JSONObject

class MixpanelTracker private constructor(var context: Context) : AnalyticsTracker {
    private val mixpanelApi = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_project_token)).apply {
        setEnableLogging(false)
    }

    override fun logScreenView(name: String, activity: Activity) {
        val properties = JSONObject()
        properties.put("screen", name)
        properties.put("className", activity.javaClass.simpleName)
        mixpanelApi.track("screenView", properties)
    }

    /**
     * Sets the same id for events and people profiles, so later people.set calls attach to this
     * user.
     */
    override fun identifyUser(user: User) {
        mixpanelApi.identify(user.userHandle.publicProfileId)
        mixpanelApi.people.identify(user.userHandle.publicProfileId)
    }

    /**
     * The email is always sent, and each other field is sent only when it is non-null and
     * non-empty. The escaped dollar keeps keys such as $email literal rather than string
     * templates.
     */
    override fun updateUserProfile(user: User) {
        mixpanelApi.people.set("\$email", user.userEntity.emailId)
        user.userEntity.joiningDate?.let { created ->
            if (created.isNotEmpty()) {
                mixpanelApi.people.set("\$created", created)
            }
        }
        user.userHandle.fullName?.let { name ->
            if (name.isNotEmpty()) {
                mixpanelApi.people.set("\$name", name)
            }
        }
        user.userHandle.instaHandle?.let { instagramHandle ->
            if (instagramHandle.isNotEmpty()) {
                mixpanelApi.people.set("Instagram Handle", instagramHandle)
            }
        }
        user.userHandle.profileImgUrl?.let { avatarUrl ->
            if (avatarUrl.isNotEmpty()) {
                mixpanelApi.people.set("\$avatar", avatarUrl)
            }
        }
    }

    override fun setUserType(userType: String) {
        mixpanelApi.people.set("User Type", userType)
    }

    override fun logOnboardingStep(name: String) {
        val properties = JSONObject()
        properties.put("type", name)
        mixpanelApi.track("Onboarding Process", properties)
    }

    /**
     * Tracks the same "Onboarding Process" event as logOnboardingStep, so the two differ only by
     * the type property.
     */
    override fun logTutorialComplete(name: String) {
        val properties = JSONObject()
        properties.put("type", name)
        mixpanelApi.track("Onboarding Process", properties)
    }

    /**
     * The value goes under "type", and the duration goes under "value" only when it is non-null.
     */
    override fun logEvent(name: String, value: String, duration: Int?) {
        val properties = JSONObject()
        properties.put("type", value)
        duration?.let {
            properties.put("value", duration)
        }

        mixpanelApi.track(name, properties)
    }

    /**
     * The content type becomes the event name, and the content id becomes its type property.
     */
    override fun logContentSelected(contentId: String, contentType: String) {
        val properties = JSONObject()
        properties.put("type", contentId)

        mixpanelApi.track(contentType, properties)
    }

    override fun logSignUp(loginType: Int) {
        val properties = JSONObject()
        val type = when (loginType) {
            25 -> "Email"
            27 -> "Google"
            29 -> "Pin"
            else -> "Unknown Login Type"
        }
        properties.put("type", type)

        mixpanelApi.track("Sign Up", properties)
    }

    override fun logItemListView(listName: String?, uiAction: String) {
    }

    /**
     * Unlike the Firebase tracker, an unknown login code is reported without the code itself.
     */
    override fun logLogin(loginType: Int) {
        val properties = JSONObject()
        val type = when (loginType) {
            25 -> "Email"
            27 -> "Google"
            29 -> "Pin"
            else -> "Unknown Login Type"
        }
        properties.put("type", type)

        mixpanelApi.track("Login", properties)
    }

    override fun logContentRead(contentType: String?, id: String) {
        val properties = JSONObject()
        // Android's JSONObject.put drops the key for a null value, so a null content type still
        // tracks the event, only without content_type.
        properties.put("content_type", contentType)
        properties.put("content_id", id)

        mixpanelApi.track("Read Content", properties)
    }

    companion object : SingletonHolder<MixpanelTracker, Context>(::MixpanelTracker)
}
