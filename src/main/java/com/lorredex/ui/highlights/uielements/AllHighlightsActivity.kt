/*
 * Shows highlights in two lists: a horizontal row filled from pagedResults and a two-column
 * staggered grid filled from refreshResults. Both lists open HighlightActivity with a
 * shared-element transition from the tapped view. onCreate registers the observers and starts two
 * fetches inside a coroutine that waits for the started state, then creates the controllers and
 * attaches them to their views.
 */
package com.lorredex.ui.highlights.uielements

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.HighlightsBinding as ActivityAllHighlightsBinding
import app.intent.feed.MultiViewModelFactory
import app.data.resource.ResourceStatus
import app.feedback.ui.BaseToolbarActivity
import com.app.ui.highlights.listeners.putHighlightExtras
import app.di.providers.HomeProfileViewModel
import app.ui.events.EventObserver
import com.crazylegend.viewbinding.viewBinding
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.highlights.epoxy.AllHighlightsStaggeredGridController
import com.lorredex.ui.highlights.epoxy.HighlightsController
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllHighlightsActivity : BaseToolbarActivity() {

    private val binding by viewBinding(ActivityAllHighlightsBinding::inflate)

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    private val viewModel: HomeProfileViewModel by viewModels { viewModelFactory }

    lateinit var listController: HighlightsController

    lateinit var gridController: AllHighlightsStaggeredGridController

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    /**
     * Builds a transition name for the position from a string resource and puts it in the intent
     * together with the position. The scene transition then animates the tapped view under that
     * name, so the opened screen has to use the same name for the views to match.
     */
    fun openHighlight(position: Int, view: View) {

        val transitionName = getString(R.string.highlight_transition_name, position)

        val intent = Intent(this, HighlightActivity::class.java).apply {
            putHighlightExtras(position, transitionName)
        }


        val options = ActivityOptions.makeSceneTransitionAnimation(this, view, transitionName)

        startActivity(intent, options.toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The Material container transform maps the shared element when this screen exits. With
        // the overlay off, the shared view stays in the window's own view hierarchy during the
        // transition.
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.setSharedElementsUseOverlay(false)

        // launchWhenStarted holds this block until the activity is started, which happens after
        // onCreate returns. By then both lateinit controllers assigned further down are set, so
        // the observers can use them safely.
        lifecycleScope.launchWhenStarted {
            viewModel.refreshResults.observe(this@AllHighlightsActivity, EventObserver { resource ->
                if (resource.status == ResourceStatus.SUCCESS && !resource.data.isNullOrEmpty()) {
                    // An error or loading result leaves the grid as it was; an empty one hides it.
                    gridController.addData(resource.data!!)
                } else if (resource.status == ResourceStatus.SUCCESS) {
                    binding.olderHeading.visibility = View.GONE
                    binding.olderHighlights.visibility = View.GONE
                }

            })

            // Only successful, non-empty pages reach the row; any other result leaves it
            // unchanged.
            viewModel.pagedResults.observe(this@AllHighlightsActivity, EventObserver { resource ->
                if (resource.status == ResourceStatus.SUCCESS) {
                    if (!resource.data.isNullOrEmpty()) {
                        listController.addData(resource.data!!)
                    }
                }

            })

            // The two fetches run one after the other on the IO dispatcher, so the second starts
            // only after the first returns.
            withContext(Dispatchers.IO) { app.di.providers.FetchActiveCachedHighlights(viewModel, -1)() }

            // Older highlights are requested relative to the current time, with a limit of 20.
            withContext(Dispatchers.IO) { app.di.providers.OlderInactiveHighlightsFetch(viewModel, time = ZonedDateTime.now(), limit = 20)() }
        }

        val horizontalLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        listController = HighlightsController(object : HighlightsController.OnHighlightClickListener {
            override fun onItemClick(position: Int, view: View) {
                openHighlight(position, view)
            }
        })
        binding.latestHighlights.apply {
            layoutManager = horizontalLayoutManager
            setController(listController)
        }


        // The grid reuses HighlightsController's listener type, so taps in either list go through
        // openHighlight.
        gridController = AllHighlightsStaggeredGridController(object : HighlightsController.OnHighlightClickListener {
            override fun onItemClick(position: Int, view: View) {
                openHighlight(position, view)
            }
        })
        // Two vertical columns, whose items can differ in height.
        binding.olderHighlights.apply {
            layoutManager =
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            setController(gridController)

        }

    }
}
