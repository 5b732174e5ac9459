package app.core.ui.feed.list.callbacks

import android.view.View
import com.lorredex.domain.content.Content

/**
 * What a screen listing one user's content hears from its list: a tap on an item
 * (onContentClick, with the item's tag such as "story##42"), and the list's filter and sort
 * choices. Its items are the content lists' own (app.feed.home.base.ContentListCallbacks), whose
 * item taps arrive here; such a list has no "see more" row and shows no other author.
 */
interface ContentListCallbacks : app.feed.home.base.ContentListCallbacks<Content> {
    fun onFilterChanged(id: Int, label: String, count: Int)
    fun onSortChanged(id: Int)
    fun onContentClick(view: View?, layoutId: String?, content: Any?, adapterPosition: Int)

    override fun onContentItem(view: View, tag: String, content: Content, position: Int) =
        onContentClick(view, tag, content, position)

    override fun onAction(contentTypeId: Int) {}
    override fun onAuthorClick(userId: Int, authorHandle: String, openedFrom: Int) {}
}
