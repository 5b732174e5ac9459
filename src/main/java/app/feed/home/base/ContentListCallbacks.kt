package app.feed.home.base

import android.view.View
import app.core.content.list.adapter.callback.ContentItemListener

/**
 * What a screen showing lists of content (the home feed and its rows) hears from them: a row's
 * "see more" (onAction, with the row's content type id), a tap on an author (onAuthorClick) and,
 * as a [ContentItemListener], a tap on a content item.
 */
interface ContentListCallbacks<T> : ContentItemListener {
    fun onAction(contentTypeId: Int)
    fun onAuthorClick(userId: Int, authorHandle: String, openedFrom: Int)
}
