/*
 * Checks for an app update through the Play Core update manager when constructed, and offers to
 * install a downloaded update through a bottom sheet. The init block passes the update info, on
 * the main thread, to an AppUpdateSuccessListener built with this manager. It also registers this
 * object for install state changes, so onStateUpdate can open showUpdateSheet once the download
 * finishes. startUpdate launches the update flow from the activity passed in.
 */
package app.feedback.ui

import timber.log.Timber

import android.content.IntentSender
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.buttondialog.ActionDialogFragment
import app.ui.buttondialog.BsButton
import app.ui.buttondialog.ViewClickCallback
import app.ui.binding.MainNavigationBinding
import java.util.ArrayList

class InAppUpdateManager(
    var activity: AppCompatActivity,
    navigationBinding: MainNavigationBinding
) : com.google.android.play.core.install.InstallStateUpdatedListener {

    @JvmField var requestCode = 0
    val appUpdateManager = AppUpdateManagerFactory.create(activity)

    init {

        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD,
            AppUpdateSuccessListener(
                this
            )
        )
        appUpdateManager.registerListener(this)
    }

    override fun onStateUpdate(info: InstallState) {
        // 11: the update has been downloaded
        if (info.installStatus() == 11) {
            Timber.d(
                "[onStateUpdate] --> [info.installStatus()] --> InstallStatus.DOWNLOADED " +
                        "--> Showing flexible update UI"
            )
            showUpdateSheet()
        }
    }


    fun showUpdateSheet() {
        val list: MutableList<BsButton> = mutableListOf()
        // Only the start button completes the install; clicks on the cancel button pass through
        // this callback without any action.
        val callback = object : ViewClickCallback() { override fun onViewClicked(view: android.view.View?) {
            if (view?.id == R.id.start_update_btn) {
                appUpdateManager.completeUpdate()
            }
        }
        }

        list.add(BsButton(R.id.start_update_btn))
        list.add(BsButton(R.id.cancel_update))

        ActionDialogFragment().apply {
            this.arguments = Bundle().apply {
                // The button list and the callback travel in the arguments bundle, so both must be
                // Parcelable.
                putParcelableArrayList("buttons", list as? ArrayList)
                putParcelable("listener", callback)
                putInt("titleRes", 0)
                putInt("layoutid", R.layout.app_update_bottomsheet)
                putInt("titleTvId", 0)
                putBoolean("autoDismiss", false)

                val contentStubLayoutTextSubstitutions: List<String?>? = null
                if (contentStubLayoutTextSubstitutions?.isEmpty()?.not() == true) {
                    putStringArrayList(
                        "textsubstitutions",
                        contentStubLayoutTextSubstitutions as? ArrayList
                    )
                }
            }
        }.showDialog(activity)
    }
    fun startUpdate(updateInfo: com.google.android.play.core.appupdate.AppUpdateInfo, updateType: Int) {
        try {
            // The flow uses request code 500 with the stored activity; requestCode records the
            // update type only when this call did not throw.
            appUpdateManager.startUpdateFlowForResult(updateInfo, updateType, activity, 500)
            this.requestCode = updateType
        } catch (e: IntentSender.SendIntentException) {
            // A failed launch is only logged, and the caller is not told about it.
            Timber.e("Unable to check for update.")
        }
    }

}
