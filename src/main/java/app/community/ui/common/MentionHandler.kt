package app.community.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.feedback.ui.StatusCallback
import com.lorredex.ui.profile.activity.ViewProfileActivity

/**
 * Opens what a link in a comment points at: a mention ("@handle") opens that user's profile (the
 * profile screen reads the handle id and name extras), anything else opens the page in a browser.
 */
class MentionHandler(private val activity: Activity) : StatusCallback {
    override fun onStatus(code: Int, message: String, count: Int) {
        val intent = if (message.startsWith("@")) {
            Intent(activity, ViewProfileActivity::class.java)
                .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", code)
                .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.author_name", message.removePrefix("@"))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(message))
        }
        activity.startActivity(intent)
    }
}
