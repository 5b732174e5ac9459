/*
 * Describes one winning entry: its content, content type, author profile, title, and the position
 * used for sorting and labelling.
 */
package app.competition.model

import app.content.ui.model.ContentType as ContentType2
import app.profile.model.UserProfile

data class Winner(
    val contentId: Int,
    val contentTypeSealed: ContentType2,
    val userHandle: UserProfile,
    val contentTitle: String,
    val position: Int,
)
