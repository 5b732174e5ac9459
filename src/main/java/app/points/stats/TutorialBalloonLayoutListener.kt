/*
 * Shows a tutorial balloon under the profile toolbar's navigation icon after the first layout
 * pass. The icon's view is found by its content description, with a placeholder description set
 * when none exists. The balloon is anchored below that view only when the view is found.
 */
package app.points.stats

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.lorredex.ui.profile.fragments.*
import app.profile.model.typeId
import app.data.mapper.*
import java.util.ArrayList

internal class TutorialBalloonLayoutListener(
        private val fragment: ProfileFragmentKt
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Callback method to be invoked when the global layout state or the visibility of views
     * within the view tree changes
     */
    override fun onGlobalLayout() {
        // The listener removes itself first, so the lookup and the balloon run on the first layout
        // callback only, not on every later pass.
        fragment.binding.drawer.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // The hamburger icon is looked up through the toolbar's navigation content description.
        val hamburgerIcon = fragment.binding.toolbar
        val originalCd = hamburgerIcon.navigationContentDescription as String?
        val hasContentDescription = !TextUtils.isEmpty(originalCd)
        // findViewsWithText needs non-empty text to match, so a placeholder description is set on
        // the icon when it has none.
        val placeHolderCd = if (hasContentDescription) originalCd else "navigationIcon"
        hamburgerIcon.navigationContentDescription = placeHolderCd
        val targetViews = ArrayList<View>()
        // Get the views that have the target text as their content description.
        hamburgerIcon.findViewsWithText(targetViews,
                placeHolderCd,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION
        )
        var hamburgerIconView: View? = null
        if (targetViews.size > 0) {
            // Only the first match is used; with no match, no balloon is shown.
            hamburgerIconView = targetViews[0]
        }
        // When the icon had its own description it was never replaced, so nothing needs restoring.
        if (!hasContentDescription) {
            // Restore the original content description
            hamburgerIcon.navigationContentDescription = originalCd
        }
        // The Balloon library counts showings under the profile_tutorial preference name, and a
        // show count of one limits this tutorial to a single showing across later layouts.
        if (hamburgerIconView != null) {

            // Create the tutorial balloon
            val balloon2 = Balloon.Builder(fragment.requireContext())
                    .setText(fragment.getString(R.string.profile_hamburger))
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowPosition(0.1f)
                    .setArrowSize(10)
                    .setArrowColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                    .setPadding(10)
                    .setMargin(5)
                    .setIsVisibleOverlay(true)
                    .setShowCounts(1)
                    .setCornerRadius(10f)
                    .setPreferenceName("profile_tutorial")
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .build()

            // The offsets are multiplied by the display density into pixels: x stays 0 and y
            // becomes -15 times density, for example -45 at density 3, which pulls the balloon up
            // toward the icon.
            balloon2.showAlignBottom(hamburgerIconView,
                    (0 * Resources.getSystem().displayMetrics.density).toInt(),
                    (-15 * Resources.getSystem().displayMetrics.density).toInt())
        }
    }

}
