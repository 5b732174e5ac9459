/*
 * Stores an item's position in the view model's bookmarks by id, replacing any earlier entry.
 */
package app.editor.content2

import app.content.ui.model.ContentType as ContentType2

private fun ContentViewModel.bookMarkContent(item: ContentType2, position: Int) {
    bookmarks[item.id] = position
}
