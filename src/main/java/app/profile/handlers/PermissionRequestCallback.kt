/*
 * Acts on the rationale dialog's choice: proceed requests the media permissions with code 0, and
 * cancel shows the denial message.
 */
package app.profile.handlers

import androidx.core.app.ActivityCompat
import com.lorredex.ui.profile.activity.EditProfileActivity
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

class PermissionRequestCallback constructor(
    activity: EditProfileActivity
): PermissionRequest {

     /**
      * Held weakly, so once the activity has been collected both proceed and cancel return without
      * doing anything.
      */
     val activityRef = WeakReference(activity)
    
    override fun proceed() {
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            MediaPermissions.permissions,
            0
        )
    }

    override fun cancel() {
        activityRef.get()?.showPermissionDenied()?: return
    }

}
