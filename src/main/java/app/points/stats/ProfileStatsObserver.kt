/*
 * Fills the profile's level views from per-user-type point totals. For each total it gets a level
 * from PointsDataManager, using the points and the type id. The result goes into the patron level
 * text, or into the alternate level section when the total is for the writer type and matches the
 * user's own handle type.
 */
package app.points.stats

import android.view.View
import androidx.lifecycle.Observer
import app.highlights.di.TotalPointsPerUserType
import app.points.PointsDataManager
import app.profile.model.ProfileType
import app.profile.model.User
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.lorredex.ui.profile.fragments.*
import app.profile.model.typeId
import app.data.mapper.*

internal class ProfileStatsObserver(private val fragment: ProfileFragmentKt,
                                    private val data: User
) : Observer<List<TotalPointsPerUserType>> {

    override fun onChanged(totals: List<TotalPointsPerUserType>?) {
        // A null list throws here rather than being treated as empty; an empty list changes no
        // view.
        totals!!
        // Set the level
        val userHandle = data.userHandle
        var level: Int

        // Totals are handled in order, so if two share a type, the later one's level is the one
        // left on screen.
        for (total in totals) {
            when (total.userType) {
                is ProfileType.ProfileType11 -> {
                    level = PointsDataManager.getInstance(fragment.requireContext())
                            .computeLevel(total.totalPoints, 11)
                    fragment.binding.usertypeLevel.patronLevelValue.text = level.toString()
                }
                is ProfileType.ProfileType25 -> {
                    // A writer total for a user whose handle type differs is ignored, leaving the
                    // alternate container at whatever visibility it already had.
                    if (userHandle.userType.typeId == total.userType.typeId) {
                        with(fragment.binding.usertypeLevel) {
                            // Display an alternate level view
                            otherLevelContainer.visibility = View.VISIBLE
                            level = PointsDataManager.getInstance(fragment.requireContext())
                                    .computeLevel(total.totalPoints, total.userType.typeId)
                            otherLevelValue.text = level.toString()
                            // Within this branch the inner when always resolves to the writer
                            // label, which fills the usertype_level format.
                            otherLevelTitle.text = fragment.getString(R.string.usertype_level,
                                    when (total.userType) {
                                        is ProfileType.ProfileType11 -> fragment.requireContext()
                                                .getString(R.string.user_type_patron)
                                        is ProfileType.ProfileType25 -> fragment.requireContext()
                                                .getString(R.string.user_type_writer)
                                    }
                            )
                        }
                    }
                }
            }
        }
    }
}
