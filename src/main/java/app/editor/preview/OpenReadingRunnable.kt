package app.editor.preview

import app.data.resource.Resource
import com.lorredex.ui.editor.preview.GeneralPreviewActivity
import com.lorredex.ui.reader.screen.SinglePostReadingActivity

/** Opens the published content (the resource's id) for reading and closes the preview. */
class OpenReadingRunnable(private val activity: GeneralPreviewActivity, private val resource: Resource<Any>) : Runnable {
    override fun run() {
        activity.startActivity(SinglePostReadingActivity.createIntent(activity, activity.getContentTypeId(), resource.data as Int, "", 0))
        activity.finishAfterTransition()
    }
}
