package com.lorredex.ui.profile.activity

import android.content.Context
import app.di.providers2.FeedViewModel
import app.ui.binding.UserPostsBinding
import com.lorredex.ui.profile.adapter.ContentTypeListController
import com.lorredex.ui.reader.screen.SinglePostReadingActivity

/* The publishings screen's names: its empty-state view, the signed-in handle, the last item's time. */
val UserPostsBinding.errorLayout get() = noPosts
val FeedViewModel.currentUserHandle get() = getUserHandle()
val ContentTypeListController.lastLoadedPublised get() = getLastLoadedPublised()

/** The reading screen for one content item, opened in [readingMode] (a shared image is optional). */
fun SinglePostReadingActivity.Companion.newIntent(context: Context, contentType: Int, contentId: Int, sharedImage: String?, readingMode: Int) =
    createIntent(context, contentType, contentId, sharedImage.orEmpty(), readingMode)

/* The bookmarks screens' names: the list and its empty state. */
val app.ui.binding.BookmarksBinding2.bookmarksList get() = bookmarksRv
val app.ui.binding.BookmarksBinding2.errorLayout get() = errorLayoutBookmark

/** A content item's type id, as the bookmarks list reads it. */
val app.content.ui.model.ContentType.typeId get() = id
