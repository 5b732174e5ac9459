/*
 * Forwards a link click on a comment's user title to the adapter's mentionHandler, with the
 * comment's handleId and the clicked URL.
 */
package app.comment.click

import app.content.ui.AbstractLogSink
import com.lorredex.domain.content.Comment

class CommentLinkClickHandler(val adapter: CommentsAdapter,
                              val comment: Comment
) : AbstractLogSink() {

    override fun onFinish(url: String) {
        adapter.mentionHandler?.onStatus(comment.handleId, url, 10)
    }
}
