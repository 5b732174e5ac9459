/*
 * Asks for logout confirmation when the profile drawer finishes closing, then removes itself, so
 * one registration gives one prompt. On a positive answer it observes the current user and posts a
 * handle-switch request carrying that user's ids to the stats view model.
 */
package app.points.stats

import android.content.DialogInterface
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import app.auth.di.AuthViewModel
import app.ui.buttondialog.AlertDialogFragment as ConfirmDialogFragment
import app.ui.buttondialog.DialogListener
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.lorredex.ui.profile.fragments.*
import app.profile.model.typeId
import app.data.mapper.*

internal class LogoutDrawerListener(private val fragment: ProfileFragmentKt
) : DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerClosed(drawerView: View) {
        // The dialog gets a title, a body and two null arguments, and is shown under the tag
        // confirm in the parent fragment manager.
        ConfirmDialogFragment.newInstance(
                fragment.getString(R.string.are_you_sure),
                fragment.getString(R.string.logout_body),
                null, null,
                object : DialogListener() {

                    override fun onButtonClick(dialog: DialogInterface?, which: Int) {
                        // Any other button leaves everything unchanged.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The observer is tied to the view's lifecycle and stays registered
                            // after the first value, so every later non-null user emission posts
                            // another request; null emissions are skipped.
                            fragment.profileViewModel.userLiveData()
                                    .observe(fragment.viewLifecycleOwner, Observer {
                                        if (it != null) {
                                            val pair = AuthViewModel.HandleIdPair(
                                                    it.userEntity.userId,
                                                    it.userHandle.handleId
                                            )
                                            fragment.statsViewModel.handleSwitchRequests.value = pair
                                        }
                                    })
                        }
                    }
                }

        ).show(fragment.parentFragmentManager, "confirm")
        with(fragment) {
            // Removal runs right after the dialog is shown, so closing the drawer again gives no
            // second prompt unless the listener is added back.
            binding.drawer.removeDrawerListener(this@LogoutDrawerListener)
        }
    }
}
