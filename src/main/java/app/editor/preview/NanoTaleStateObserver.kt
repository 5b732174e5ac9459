/*
 * Reacts to the publish resource's status: success closes the preview, and an error leaves it open
 * with a network-error snackbar.
 */
package app.editor.preview

import androidx.lifecycle.Observer
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import com.google.android.material.snackbar.Snackbar
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R

/** The publish's progress: done when the nano tale is public, else the error is shown. */
class NanoTaleStateObserver(private val activity: NanoTalePreviewActivity) : Observer<Resource<Int>> {
    override fun onChanged(value: Resource<Int>) {
        // Statuses other than SUCCESS and ERROR fall through and change nothing.
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // The progress reaches 100 before the screen finishes with its exit transition.
                activity.showStep(100)
                activity.finishAfterTransition()
            }
            ResourceStatus.ERROR ->
                Snackbar.make(activity.binding!!.rootView, activity.getString(R.string.network_error), Snackbar.LENGTH_LONG).show()
            else -> {}
        }
    }
}
