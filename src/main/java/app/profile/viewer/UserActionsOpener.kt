package app.profile.viewer

import android.content.Context
import android.content.Intent
import com.lorredex.ui.profile.activity.UserActivitySeeMore

/**
 * A tap on the activity page's appreciations (3) or comments (4) card: opens [handleId]'s list of
 * those actions, appreciations (action type 64) or comments (56), as UserActivitySeeMore reads them.
 */
internal class UserActionsOpener(private val context: Context, private val handleId: Int) : (Int) -> Unit {
    override fun invoke(card: Int) {
        context.startActivity(Intent(context, UserActivitySeeMore::class.java)
            .putExtra("com.example.android.apps.readers_writers.community.action_type", if (card == 3) 64 else 56)
            .putExtra("com.example.android.apps.readers_writers.community.handleId", handleId))
    }
}
