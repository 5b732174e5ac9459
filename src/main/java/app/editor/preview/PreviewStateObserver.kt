/*
 * Reacts to a preview save result on the general preview screen. An error closes the preview
 * dialog and shows a styled network-error snackbar. A success with no data returns to the parent
 * screen, while a success with an Int result schedules the reading screen and logs a points event.
 * Other statuses are ignored.
 */
package app.editor.preview

import android.content.Intent
import android.os.Handler
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.editor.preview.GeneralPreviewActivity
import com.lorredex.ui.home.activity.ParentActivityKt
import app.data.resource.Resource
import app.data.resource.ResourceStatus as Status
import app.points.PointsDataManager
import app.content.ui.GlobalObjectsManager
import app.content.codes.getContentTypeCode
import app.profile.model.ProfileType

class PreviewStateObserver(private val activity: GeneralPreviewActivity) : Observer<Resource<Any>> {

    override fun onChanged(resource: Resource<Any>) {
        when (resource.status) {
            Status.ERROR -> {
                activity.previewFragment?.dismiss()
                val snackbarMessage = activity.getString(R.string.network_error)

                val errorSnackbar = Snackbar.make(
                    activity.findViewById<android.view.View>(android.R.id.content)!!, snackbarMessage,
                    Snackbar.LENGTH_LONG
                )

                errorSnackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                // Styling is best effort: if the text view lookup or coloring throws, the snackbar
                // is still shown unstyled.
                try {
                    val textView = errorSnackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
                    textView.maxLines = 3
                    errorSnackbar.view.setBackgroundColor(activity.getColor(R.color.error_red))
                } catch (e: Throwable) {
                    //ignore
                }

                errorSnackbar.show()
            }
            Status.SUCCESS -> {
                activity.showPreviewFragment(100)
                // Null data sends the user to the parent activity and finishes this one with its
                // exit transition.
                if (resource.data == null) {
                    val intent = Intent(activity, ParentActivityKt::class.java)
                    EmptyIntentHandler(intent)
                    activity.startActivity(intent, null)
                    activity.finishAfterTransition()
                } else {
                    // Handler() binds to the calling thread's looper, so the runnable runs on that
                    // thread about 1000 ms later.
                    val handler = Handler()
                    handler.postDelayed(OpenReadingRunnable(activity, resource), 1000)

                    // Points are logged right away, before the delayed runnable runs; the data
                    // must be an Int or the cast throws.
                    PointsDataManager.getInstance(activity).logPointsEvent(
                        getContentTypeCode(GlobalObjectsManager.getContentType(activity.getContentTypeId())),
                        ProfileType.ProfileType25().getTypeId(),
                        (resource.data as Int)
                    )
                }
            }
            else -> {}
        }
    }
}
