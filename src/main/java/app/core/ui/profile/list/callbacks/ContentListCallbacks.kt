package app.core.ui.profile.list.callbacks

import android.view.View
import com.lorredex.domain.content.Content

/**
 * What a screen listing a user's bookmarks hears from its list: a tap on an item (onItemClick,
 * with the item's tag such as "poem##42"), an item removed and an item's state changed. Its
 * items are the content lists' own (app.feed.home.base.ContentListCallbacks), whose item taps
 * arrive here; such a list has no "see more" row and its author taps are not heard.
 */
interface ContentListCallbacks : app.feed.home.base.ContentListCallbacks<Content> {
    fun onItemRemoved(position: Int)
    fun onContentStateChanged(position: Int, value: String?, currentViewId: Int)
    fun onItemClick(view: View, currentViewId: String?, presentedContent: Any?, position: Int)

    override fun onContentItem(view: View, tag: String, content: Content, position: Int) =
        onItemClick(view, tag, content, position)

    override fun onAction(contentTypeId: Int) {}
    override fun onAuthorClick(userId: Int, authorHandle: String, openedFrom: Int) {}
}
