/*
 * Sends the app's analytics calls to Firebase Analytics, mapping each to a standard Firebase event
 * or user property with a Bundle of parameters. Instances come from the companion SingletonHolder
 * with a Context, since the constructor is private. Before setting the user id, identifyUser turns
 * the numeric handle id into letters through a fixed 10 by 10 letter grid, so Firebase receives a
 * letter string rather than the raw number.
 */
package app.analytics.tracking

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.content.ui.SingletonHolder
import app.profile.model.User
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import timber.log.Timber

class FirebaseAnalyticsTracker private constructor(context: Context) : AnalyticsTracker {

    @JvmField var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logScreenView(name: String, activity: Activity) {
        // firebase-analytics 17.4 keeps the screen_view event to itself: the screen is set as the
        // current one, and Analytics logs its view with the name and class.
        firebaseAnalytics.setCurrentScreen(activity, name, activity.localClassName)
        Timber.d("Screen View recorded: $name")
    }

    override fun identifyUser(user: User) {
        val userId = user.userHandle.handleId
        val genrateMap = generateMap()
        val newUserId = PublicHashcode(genrateMap, userId.toString())
        firebaseAnalytics.setUserId(newUserId)
    }

    // 10 rows of 10 letters, cycling through the alphabet
    private fun generateMap(): Array<CharArray> {
        val alphabet = "abcdefghijklmnopqrstuvwxyz".toCharArray()
        val map = Array(10) { CharArray(10) }
        var letterIndex = 0
        // Row 0 holds a to j, row 1 holds k to t, and row 2 holds u to z followed by a to d,
        // because the index wraps to 0 after z; each later row continues the cycle.
        for (row in 0..9) {
            val letters = CharArray(10)
            for (column in 0..9) {
                letters[column] = alphabet[letterIndex]
                letterIndex++
                if (letterIndex == 26) {
                    letterIndex = 0
                }
            }
            map[row] = letters
        }
        return map
    }

    // Replaces each digit with the letter at that digit's column in the row for its position
    private fun PublicHashcode(map: Array<CharArray>, value: String): String {
        val builder = StringBuilder()
        // value must be at most 10 characters, all decimal digits: an 11th character indexes past
        // the grid and a minus sign fails toInt, and both throw. For "205", map[0][2] is c,
        // map[1][0] is k and map[2][5] is z, giving "CKZ" after uppercasing.
        for (index in 0..value.length - 1) {
            builder.append(map[index][value[index].toString().toInt()].toString())
        }
        return builder.toString().uppercase(Locale.ROOT)
    }

    override fun updateUserProfile(user: User) {
    }

    override fun setUserType(userType: String) {
        firebaseAnalytics.setUserProperty("user_type", userType)
    }

    override fun logOnboardingStep(name: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, Bundle().apply {
            putString("ui_action", name)
        })
    }

    override fun logTutorialComplete(name: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, Bundle().apply {
            putString("ui_action", name)
        })
    }

    /**
     * The caller's value travels as ITEM_ID, and the duration is added as VALUE only when it is
     * non-null.
     */
    override fun logEvent(name: String, value: String, duration: Int?) {
        firebaseAnalytics.logEvent(name, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, value)
            duration?.let { putLong(FirebaseAnalytics.Param.VALUE, duration.toLong()) }
        })
    }

    override fun logContentSelected(contentId: String, contentType: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        })
        Timber.d("Event recorded for $contentId")
    }

    override fun logItemListView(listName: String?, uiAction: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            // A null list name is sent as an empty string, so the parameter is always present.
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName ?: "")
            putString("ui_action", uiAction)
        })
    }

    override fun logSignUp(loginType: Int) {
        // Codes 25, 27 and 29 map to method names, and any other code is reported as a fixed text;
        // logLogin instead embeds the code, so 31 becomes "Unknown : [31]".
        val method = when (loginType) {
            25 -> "Email"
            27 -> "Google"
            29 -> "Pin"
            else -> "Unknown Login Type"
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, method)
        })
    }

    override fun logLogin(loginType: Int) {
        val method = when (loginType) {
            25 -> "Email"
            27 -> "Google"
            29 -> "Pin"
            else -> "Unknown : [$loginType]"
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, method)
        })
    }

    override fun logContentRead(contentType: String?, id: String) {
        // A null content type logs nothing; otherwise this sends the same SELECT_CONTENT event as
        // logContentSelected, with the same two parameters.
        contentType?.let {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
                putString(FirebaseAnalytics.Param.ITEM_ID, id)
            })
            Timber.d("Event recorded for $contentType, $id")
        }
    }

    /**
     * Passes the private constructor to SingletonHolder, so callers obtain the tracker through the
     * companion.
     */
    companion object : SingletonHolder<FirebaseAnalyticsTracker, Context>(::FirebaseAnalyticsTracker)
}
