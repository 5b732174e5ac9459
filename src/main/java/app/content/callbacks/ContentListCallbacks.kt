package app.content.callbacks

import android.view.View
import com.lorredex.domain.content.Content

/**
 * What the see-more list of one content type (SeeMoreReadFragment) hears from its list: a tap on
 * an item (onContentClicked, with the item's tag as its transition name), on a user, and a page
 * change. The list's own item taps (app.feed.home.base.ContentListCallbacks) arrive here.
 */
interface ContentListCallbacks : app.feed.home.base.ContentListCallbacks<Content> {
    fun onUserClicked(remoteId: Int, userName: String, profileUrl: Int)
    fun onContentClicked(view: View?, transitionName: String?, data: Any, position: Int)
    fun onPageChanged(pageNumber: Int)

    override fun onContentItem(view: View, tag: String, content: Content, position: Int) =
        onContentClicked(view, tag, content, position)

    override fun onAction(contentTypeId: Int) {}
    override fun onAuthorClick(userId: Int, authorHandle: String, openedFrom: Int) {}
}
