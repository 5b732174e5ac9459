/*
 * Shows a new horizontal tutorial dialog, tagged tutorial_horizontal, on the activity's fragment
 * manager whenever it is called.
 */
package reader.pager

import app.pin.ui.HorizontalTutorialDialog
import com.lorredex.ui.reader.infinite.SwipeUpReadingActivity

internal class TutorialDialogLauncher(
    private val activity: SwipeUpReadingActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        HorizontalTutorialDialog().show(activity.supportFragmentManager, "tutorial_horizontal")
    }
}
