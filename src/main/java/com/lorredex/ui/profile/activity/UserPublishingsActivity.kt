/*
 * Shows a paginated list of one user's publications of a single content type, with the handle id
 * and content type id read from the launching intent. onCreate builds a ContentTypeListController
 * and picks a grid or linear layout by type id, then attaches a pagination scroll listener. It
 * registers its observers and then asks the view model for the first page. Results arrive as a
 * SparseArray keyed by type id; the entry for this activity's type is appended to the controller,
 * and an empty-state layout appears when that entry is missing or loading fails. Tapping an item
 * opens a single-post reader with a shared-element transition.
 */
package com.lorredex.ui.profile.activity

import android.app.ActivityOptions
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.ContentType
import com.lorredex.ui.profile.adapter.ContentTypeListController
import com.lorredex.ui.reader.screen.SinglePostReadingActivity
import app.feedback.ui.BaseToolbarActivity
import app.core.ui.feed.list.callbacks.ContentListCallbacks
import app.ui.events.EventObserver
import app.di.providers2.FeedViewModel
import app.profile.handlers.PublishingsObserver
import app.profile.handlers.PublishingsPaginationListener
import app.profile.model.CurrentUserHandle
import app.content.ui.GlobalObjectsManager
import app.intent.feed.MultiViewModelFactory
import app.ui.binding.UserPostsBinding
import app.data.resource.ResourceStatus
import javax.inject.Inject
import timber.log.Timber

class UserPublishingsActivity : BaseToolbarActivity(), ContentListCallbacks {

  companion object {
    const val defaultId = 0
  }

  @Inject lateinit var viewModelFactory: MultiViewModelFactory

  lateinit var binding: UserPostsBinding
  val viewModel: FeedViewModel by viewModels { viewModelFactory }
  /**
   * Resolved once in onCreate from the intent's type id; every later use dereferences it with !!,
   * so it must be set before the list or feed code runs.
   */
  var contentType: ContentType? = null
  lateinit var listController: ContentTypeListController
  lateinit var layoutManager: LinearLayoutManager
  /**
   * While null, onContentClick treats the listed handle as not matching.
   */
  var publisher: CurrentUserHandle? = null
  /**
   * Handle whose publications are listed, taken from the intent; defaultId (0) when the extra is
   * absent.
   */
  var handleId: Int = 0

  override fun getToolbarId(): Int {
    return R.id.generic_view_toolbar
  }

  override fun getToolbarTitle(): String {
    return getString(R.string.posts_title)
  }

  /**
   * Filter and sort callbacks are required by ContentListCallbacks but have no effect on this
   * screen.
   */
  override fun onFilterChanged(id: Int, label: String, count: Int) {
  }

  /**
   * Every branch sets the same title and only the illustration varies by type id; a type id
   * outside the five cases leaves the title empty and the image 0. The action message is cleared.
   */
  fun showEmptyState() {
    binding.errorLayout.visibility = View.VISIBLE
    var stateTitle = ""
    var stateImage = 0
    when (contentType!!.typeId) {
      75 -> {
        stateTitle = getString(R.string.no_publishing)
        stateImage = R.drawable.vd_undraw_content_type_story
      }
      76 -> {
        stateTitle = getString(R.string.no_publishing)
        stateImage = R.drawable.vd_undraw_content_type_nanotale
      }
      78 -> {
        stateTitle = getString(R.string.no_publishing)
        stateImage = R.drawable.vd_undraw_content_type_poem
      }
      80 -> {
        stateTitle = getString(R.string.no_publishing)
        stateImage = R.drawable.vd_undraw_content_type_thought
      }
      81 -> {
        stateTitle = getString(R.string.no_publishing)
        stateImage = R.drawable.vd_undraw_content_type_imo
      }
    }
    binding.errorLayout.apply {
      setTitle(stateTitle)
      setImage(stateImage)
      setActionMessage("")
    }
  }

  override fun onSortChanged(id: Int) {
  }

  override fun onContentClick(
    view: View?,
    layoutId: String?,
    content: Any?,
    adapterPosition: Int
  ) {
    // The adapter is expected to pass Content items here; any other type fails this cast.
    val c = content as Content
    val options: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this, view, "shared_element_container")
    // The last argument depends on ownership: with publisher.handleId 7 and handleId 7 it is 2,
    // otherwise, including a null publisher, 1024.
    val i =
    if (publisher == null || publisher!!.handleId != this.handleId) {
      SinglePostReadingActivity.newIntent(this, c.contentType.id, c.remoteId, null, 1024)
    } else {
      SinglePostReadingActivity.newIntent(this, c.contentType.id, c.remoteId, null, 2)
    }
    startActivity(i, options.toBundle())
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    // Window transition settings are applied before super.onCreate so they are in place when the
    // window's transitions start.
    window.sharedElementsUseOverlay = true
    window.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
      duration = 200
    }
    super.onCreate(savedInstanceState)
    binding =
      UserPostsBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_user_publishings, null ,false))
    setContentView(binding.root )
    intent?.let {
      handleId = it.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", defaultId)
      val intentContentTypeId =
        it.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", defaultId)
      contentType = GlobalObjectsManager.getContentType(intentContentTypeId)
      
    } ?: run {
      Timber.d("intent was null!")
      Toast.makeText(applicationContext, R.string.network_error
        , Toast.LENGTH_SHORT)
        .show()
      finishAfterTransition()
    }
    
    listController = ContentTypeListController(
      contentType!!.typeId,
      2,
      false
    ).also {
      it.adapterClickListener = this
      it.setFilterDuplicates(true)
    }

    // These content types are shown in a two-column grid
    layoutManager = if (contentType!!.typeId == 75 ||
      contentType!!.typeId == 76
      || contentType!!.typeId == 81) {
      // The controller's span count must match the grid's 2 columns, and the grid takes its
      // spanSizeLookup from the controller.
      listController.spanCount = 2
      GridLayoutManager(this, 2).apply {
        spanSizeLookup = listController.spanSizeLookup
      }
    } else {
      LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    binding.userPostsRv.apply {
      layoutManager = this@UserPublishingsActivity.layoutManager
      setController(listController)
      // The listener gets the same layout manager the RecyclerView uses, so its scroll position is
      // the list's real position.
      addOnScrollListener(PublishingsPaginationListener(this@UserPublishingsActivity, this@UserPublishingsActivity.layoutManager))
      // Dividers are added only in linear mode; grid cells get none.
      if (layoutManager !is GridLayoutManager) {
        addItemDecoration(
          DividerItemDecoration(this@UserPublishingsActivity, RecyclerView.VERTICAL)
         
        )
      }
    }
    
    viewModel.feedContentsLiveData.observe(this, EventObserver {
      when(it.status) {
        ResourceStatus.LOADING -> {
          listController.dataStartedLoading()
          listController.requestModelBuild()
        }

        ResourceStatus.SUCCESS -> {
          listController.dataFinishedLoading()
          // For a type id of 78, only the list stored under key 78 is used; a missing key yields
          // null and the empty state.
          val contentsDataIntMap: SparseArray<List<out Any>> = it.data as SparseArray<List<out Any>>
          val list =
          contentsDataIntMap.get(contentType!!.typeId)
          if (list != null) {
            listController.addData(list as List<Content>)
          }
           else showEmptyState()
          // The model is rebuilt on both branches so the finished-loading state is shown.
          listController.requestModelBuild()
        }
        
        ResourceStatus.ERROR -> {
          listController.dataFinishedLoading()
          listController.requestModelBuild()
          showEmptyState()
        }
        else -> {}
      }
    })

    // First request: up to 15 items for this handle and type, starting from the controller's
    // lastLoadedPublised marker.
    viewModel.loadUserFeed(
      handleId,
      contentType!!.typeId,
      15,
      listController.lastLoadedPublised)

    // The current user's handle is observed separately and handled by PublishingsObserver.
    viewModel.currentUserHandle.observe(this, PublishingsObserver(this))
  }
}
