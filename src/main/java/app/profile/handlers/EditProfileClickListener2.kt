/*
 * Handles clicks on the profile editor's two avatar buttons. The first button needs the media
 * permissions. If they are held, it opens the photo picker. If not, it either asks the system
 * directly or, when a rationale is due, shows a confirm dialog whose buttons reach a
 * PermissionRequestCallback through PermissionDialogClickListener. The second button opens an
 * AvatarPickerSheet with an AvatarSelectListener, which loads the female or male avatar into the
 * editor.
 */
package app.profile.handlers

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.activity.EditProfileActivity
import app.ui.buttondialog.AvatarPickerSheet
import app.ui.buttondialog.AlertDialogFragment as ConfirmDialogFragment
import app.ui.buttondialog.ViewClickCallback
import permissions.dispatcher.PermissionUtils

class EditProfileClickListener2 constructor(
    private val activity: EditProfileActivity
): ViewClickCallback() {

    override fun onViewClicked(v: View?) {
        // A null view throws here, and clicks from any other id fall through both branches and do
        // nothing.
        val id = v!!.id
        if (id == R.id.first_btn) {
            val activity = activity
            val permissions = MediaPermissions.permissions
            // The picker opens only when every permission in MediaPermissions is already granted.
            if (!PermissionUtils.hasSelfPermissions(activity, *permissions)) {
                // if any permission is restricted show rationale
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions)) {
                    val callback = PermissionRequestCallback(activity)
                    // If building or showing the dialog throws, no request is made and the click
                    // has no effect.
                    try {
                        val dialog: ConfirmDialogFragment = ConfirmDialogFragment.newInstance(
                            activity.getString(R.string.permission_dialog_title_lbl),
                            activity.getString(R.string.permissison_dialog_body),
                            activity.getString(R.string.allow_lbl),
                            activity.getString(R.string.deby_lbl),
                            PermissionDialogClickListener(
                                callback
                            )
                        )
                        dialog.show(
                            activity.supportFragmentManager,
                            "Permissions_dialog"
                        )
                    } catch (ex: Exception) {
                        // the dialog could not be shown; ignored
                    }
                } else {
                    // Request code 0 is the same code PermissionRequestCallback uses, so results
                    // from both paths arrive with one code.
                    ActivityCompat.requestPermissions(activity, permissions, 0)
                }
            } else {
                // launch gallery
                activity.openPhotoPicker()
            }
        } else if (id == R.id.second_btn) {
            // Show bottom sheet
            val listener: ViewClickCallback = AvatarSelectListener(
                activity
            )
            val sheet = AvatarPickerSheet()
            val bundle = Bundle()
            // The sheet gets its click listener as a Parcelable in its arguments bundle under this
            // key.
            bundle.putParcelable("com.muuzzer_wq.android.apps.readers_writers.community.bottomsheetlistener", listener)
            sheet.arguments = bundle
            sheet.show(activity.supportFragmentManager, "avatar_dialog")
        }
    }

    /**
     * Loads the avatar matching the tapped placeholder; other ids or a null view are ignored.
     */
    class AvatarSelectListener(private val activity: EditProfileActivity): ViewClickCallback() {

        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.place_holder_female -> EditProfileActivity.loadAvatar(
                    activity,
                    activity.getString(R.string.female_avatar)
                )
                R.id.place_holder_male -> EditProfileActivity.loadAvatar(
                    activity,
                    activity.getString(R.string.male_avatar)
                )
            }
        }

    }

}
