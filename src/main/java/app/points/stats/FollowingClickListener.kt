/*
 * Opens the follow list screen from a profile when the user follows anyone; a click with a
 * following count of zero or below does nothing.
 */
package app.points.stats

import android.content.Intent
import android.view.View
import app.profile.handlers.ModeTwoIntentSetter
import app.profile.model.UserStats
import com.lorredex.ui.profile.activity.FollowListActivity
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.lorredex.ui.profile.fragments.*
import app.profile.model.typeId
import app.data.mapper.*

class FollowingClickListener(
    private val view: View,
    private val fragment: ProfileFragmentKt,
    private val data: UserStats) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (data.followingCount > 0) {
            val intent = Intent(fragment.requireContext(), FollowListActivity::class.java)
            // ModeTwoIntentSetter is applied before startActivity, since whatever it writes must
            // already be in the intent when the activity is launched.
            ModeTwoIntentSetter.invoke(intent)
            fragment.startActivity(intent)
        }
    }
}
