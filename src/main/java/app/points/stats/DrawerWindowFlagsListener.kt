/*
 * Changes the status bar's icon style and the activity window flags as the profile drawer moves.
 * Light status bar icons are turned off during any slide and turned back on once the drawer
 * closes.
 */
package app.points.stats

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.drawerlayout.widget.DrawerLayout
import com.lorredex.ui.profile.fragments.ProfileFragmentKt

internal class DrawerWindowFlagsListener(private val fragment: ProfileFragmentKt
) : DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Light status bar icons off while the drawer is moving
        with(fragment) {
            val window: Window = requireActivity().window
            // The bitwise and with the inverted flag clears only the light-status-bar bit and
            // keeps every other visibility flag, so repeated slide callbacks leave the same state.
            binding.root.systemUiVisibility = binding.root.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

    }

    override fun onDrawerClosed(drawerView: View) {
        // Light status bar icons back on once the drawer is closed
        with(fragment) {
            // The bitwise or sets just that bit again; the window flag cleared here is a different
            // one from the flag added while sliding.
            binding.root.systemUiVisibility = binding.root.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

}
