/*
 * Opens the follow list screen from a profile when the user has followers; a click with a follower
 * count of zero or below does nothing.
 */
package app.points.stats

import android.content.Intent
import android.view.View
import app.profile.handlers.ModeOneIntentSetter
import app.profile.model.UserStats
import com.lorredex.ui.profile.activity.FollowListActivity
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.lorredex.ui.profile.fragments.*
import app.profile.model.typeId
import app.data.mapper.*

class FollowersClickListener(
    private val view: View,
    private val fragment: ProfileFragmentKt,
    private val data: UserStats) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (data.followerCount > 0) {
            val intent = Intent(fragment.requireContext(), FollowListActivity::class.java)
            // ModeOneIntentSetter is applied before startActivity, since whatever it writes must
            // already be in the intent when the activity is launched.
            ModeOneIntentSetter.invoke(intent)
            fragment.startActivity(intent)
        }
    }

}
