/*
 * Puts the handleId extra first, possibly null, then hands the activity, display name, position
 * and source name to ViewProfileActivity.putExtras; its steps match ViewProfileIntentSetup line
 * for line.
 */
package app.profile.viewer

import android.app.Activity
import android.content.Intent
import com.lorredex.ui.profile.activity.ViewProfileActivity

internal class ViewProfileIntentSetupAlt(
    private val handleId: String?,
    private val activity: Activity,
    private val displayName: String?,
    private val position: Int,
    private val sourceName: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId_public", handleId)
        ViewProfileActivity.putExtras(intent, activity, displayName, position, sourceName)
    }
}
