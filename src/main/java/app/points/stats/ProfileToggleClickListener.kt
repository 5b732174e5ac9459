/*
 * Forwards a click to onLevelClicked with the profile fragment and the view given at construction,
 * not the clicked one.
 */
package app.points.stats

import android.view.View
import android.widget.LinearLayout
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.lorredex.ui.profile.fragments.onLevelClicked

internal class ProfileToggleClickListener(
        private val view: View,
        private val fragment: ProfileFragmentKt
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast throws ClassCastException unless that stored view is a LinearLayout.
        onLevelClicked(fragment, view as LinearLayout)
    }
}
