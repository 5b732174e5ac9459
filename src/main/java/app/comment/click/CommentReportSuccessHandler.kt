/*
 * Shows a short sliding snackbar confirming a comment report each time it is invoked. The Resource
 * argument, null included, is never read, so callers decide when it applies.
 */
package app.comment.click

import app.data.resource.Resource
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.reader.comments.CommentsActivity

class CommentReportSuccessHandler(val activity: CommentsActivity) : Function1<Resource<*>?, Unit> {

    override operator fun invoke(resource: Resource<*>?) {
        Snackbar.make(activity.binding.rootView,
            activity.getString(R.string.comment_report_success), Snackbar.LENGTH_SHORT)
            .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            .show()
    }
}
