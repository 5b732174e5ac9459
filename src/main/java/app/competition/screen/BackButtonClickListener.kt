/*
 * Click handler that leaves the detail activity by calling its onBackPressed.
 */
package app.competition.screen

import android.view.View
import android.widget.ImageButton
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

class BackButtonClickListener(private val
view : View, private val activity: CompetitionDetailedActivity):
    View.OnClickListener {

    override fun onClick(clickedView: View?) {
        // Throws ClassCastException unless the given view is an ImageButton.
        view as ImageButton

        activity.onBackPressed()
    }

}
