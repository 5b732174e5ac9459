/*
 * Accepts a comment entry only if its user handle is present.
 */
package app.comment.repository

import app.graphql.GetAllCommentsForPostQuery.CommentsForContent

object NonNullDetailPredicate: Function1<CommentsForContent, Boolean> {
    override fun invoke(commentsForContent: CommentsForContent): Boolean {
        return commentsForContent.userHandle != null
    }
}
