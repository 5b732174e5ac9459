package app.core.content.list.adapter.callback

import android.view.View
import com.lorredex.domain.content.Content

/**
 * Hears a click on a content item of a list: the clicked view, the item's tag (its kind and remote
 * id, e.g. "story##42"), the content and its position.
 */
interface ContentItemListener {
    fun onContentItem(view: View, tag: String, content: Content, position: Int)
}
