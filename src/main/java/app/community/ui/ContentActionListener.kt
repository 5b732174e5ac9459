/*
 * Callbacks for like and share actions on a content item.
 */
package app.community.ui

import com.lorredex.domain.content.Content

interface ContentActionListener {
    fun onLikeClicked(contentId: Int)
    fun onShareClicked(content: Content)
}
