/*
 * Fans each analytics call out to a set of other trackers, so callers hold one AnalyticsTracker
 * while several backends receive the same events. Every method passes its arguments unchanged to
 * each registered listener in turn, and with no listeners a call does nothing. Listeners must be
 * added to the public set before events are sent, since nothing is queued for trackers added
 * later.
 */
package app.analytics.tracking

import android.app.Activity
import app.profile.model.User

class CompositeAnalyticsTracker : AnalyticsTracker {

    /**
     * mutableSetOf keeps insertion order, so listeners are called in the order they were added,
     * and adding the same tracker twice leaves one entry. If a listener throws, the exception
     * propagates and the later listeners miss that event.
     */
    @JvmField val listeners: MutableSet<AnalyticsTracker> = mutableSetOf()

    override fun logScreenView(name: String, activity: Activity) {
        listeners.forEach { listener ->
            listener.logScreenView(name, activity)
        }
    }

    override fun identifyUser(user: User) {
        listeners.forEach { listener ->
            listener.identifyUser(user)
        }
    }

    override fun logOnboardingStep(name: String) {
        listeners.forEach { listener ->
            listener.logOnboardingStep(name)
        }
    }

    override fun logEvent(name: String, value: String, duration: Int?) {
        listeners.forEach { listener ->
            listener.logEvent(name, value, duration)
        }
    }

    override fun updateUserProfile(user: User) {
        listeners.forEach { listener ->
            listener.updateUserProfile(user)
        }
    }

    override fun logContentSelected(contentId: String, contentType: String) {
        listeners.forEach { listener ->
            listener.logContentSelected(contentId, contentType)
        }
    }

    override fun logTutorialComplete(name: String) {
        listeners.forEach { listener ->
            listener.logTutorialComplete(name)
        }
    }

    override fun logSignUp(loginType: Int) {
        listeners.forEach { listener ->
            listener.logSignUp(loginType)
        }
    }

    override fun logItemListView(listName: String?, uiAction: String) {
        listeners.forEach { listener ->
            listener.logItemListView(listName, uiAction)
        }
    }

    override fun logLogin(loginType: Int) {
        listeners.forEach { listener ->
            listener.logLogin(loginType)
        }
    }

    override fun logContentRead(contentType: String?, id: String) {
        listeners.forEach { listener ->
            listener.logContentRead(contentType, id)
        }
    }

    override fun setUserType(userType: String) {
        listeners.forEach { listener ->
            listener.setUserType(userType)
        }
    }
}
