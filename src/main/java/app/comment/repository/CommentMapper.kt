/*
 * Maps one entry of the comments-for-post query to a domain Comment: user handle fields and text
 * go through the constructor, then the posted time and id are set.
 */
package app.comment.repository

import app.graphql.GetAllCommentsForPostQuery.CommentsForContent
import app.core.feature.common.mapToEpoch
import com.lorredex.domain.content.Comment

object CommentMapper: Function1<CommentsForContent, Comment> {
    override fun invoke(commentsForContent: CommentsForContent): Comment {
        return Comment(
            commentsForContent.userHandle.handleText,
            commentsForContent.userHandle.profilePicUrl,
            commentsForContent.userHandle.handleId,
            commentsForContent.commentText
        ).apply {
            postedOn = commentsForContent.postedOn.mapToEpoch()
            // A missing comment id becomes 0.
            commentId = commentsForContent.commentId ?: 0
        }
    }
}
