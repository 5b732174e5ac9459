/*
 * Shows the current user's bookmarks in pages. onCreate inflates the bookmarks layout, keeps its
 * binding, and observes the current user from UserViewModel through a BookMarksObserver built with
 * this activity. The inner BookmarksPagerAdapter supplies five pages. Each page is a
 * UserBookmarksFragment for a content type fetched from GlobalObjectsManager by a fixed code,
 * built with userId and 5.
 */
package com.lorredex.ui.profile.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.BookmarksBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.data.mapper.UserViewModel
import app.profile.handlers.BookMarksObserver
import app.content.ui.GlobalObjectsManager
import com.lorredex.domain.content.ContentType
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.fragments.UserBookmarksFragment

class BookMarksActivity : BaseToolbarActivity() {

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    /**
     * Pager positions are written as offsets from this base, so position 0 is DEFAULT_INDEX and
     * position 4 is DEFAULT_INDEX + 4.
     */
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun getToolbarTitle(): String {
        return  getString(R.string.title_bookmarks)
    }

    lateinit var binding:BookmarksBinding

    /**
     * Read each time a page is created, not when the adapter is built; it starts at 0, so pages
     * created before it changes receive 0.
     */
    @JvmField var userId = 0
    lateinit var viewModelFactory: MultiViewModelFactory
    /**
     * The delegate first reads viewModelFactory when onCreate touches viewModel, so the factory
     * must be assigned before then or UninitializedPropertyAccessException is thrown.
     */
    private val viewModel:UserViewModel by viewModels {viewModelFactory}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BookmarksBinding.bind(layoutInflater.inflate(R.layout.activity_book_marks,null,false)).also { binding = it }.root)
        viewModel.getCurrentUser().observe(this, BookMarksObserver(this))
    }

    inner class BookmarksPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity){
        override fun getItemCount(): Int {
            return 5
        }
        override fun createFragment(position: Int): Fragment {
            val type: ContentType
             val fragment = when(position){
                DEFAULT_INDEX     -> {
                    type = GlobalObjectsManager.getContentType(80)
                    UserBookmarksFragment.newInstance(type,userId,5)
                }
                DEFAULT_INDEX + 1 -> {
                    type = GlobalObjectsManager.getContentType(78)
                    UserBookmarksFragment.newInstance(type ,userId,5)
                }
                DEFAULT_INDEX + 2 -> {
                    type = GlobalObjectsManager.getContentType(76)
                    UserBookmarksFragment.newInstance(type,userId,5)
                }
                DEFAULT_INDEX + 3 -> {
                    type = GlobalObjectsManager.getContentType(81)
                    UserBookmarksFragment.newInstance(type,userId,5)
                }
                DEFAULT_INDEX + 4 -> {
                    type = GlobalObjectsManager.getContentType(75)
                    UserBookmarksFragment.newInstance(type,userId,5)
                }
                else              -> TODO("Whoops, there are only 3 tabs bro")
             }
            return fragment
        }
    }
}
