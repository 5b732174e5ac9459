/*
 * Shows a set of highlights in a swipeable pager and lets each page move the pager forward or
 * back. In onCreate the activity picks a highlight id from the launching intent or the saved
 * state. If a transition name is given, it sets up a shared-element container transform. It then
 * attaches the adapter and observes the view model's items through HighlightListObserver, and
 * finally starts fetchHighlights. Pages call onPageCompleted, which moves the pager or closes the
 * activity; highlightId and lastPosition are public state that other code can read.
 */
package com.lorredex.ui.highlights.uielements

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.HighlightPagerBinding
import app.intent.feed.MultiViewModelFactory
import app.highlights.listeners.CubePageTransformer
import app.highlights.listeners.HighlightListObserver
import app.highlights.listeners.HighlightPagerAdapter
import app.highlights.listeners.HighlightTransitionListener
import app.di.providers.HomeProfileViewModel
import app.core.ui.common.createFadeTransition
import app.feedback.ui.BaseToolbarActivity
import com.crazylegend.viewbinding.viewBinding
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.android.material.transition.platform.MaterialContainerTransform
import app.di.providers.fetchHighlights
import kotlinx.coroutines.launch

class HighlightActivity : BaseToolbarActivity(), HighlightFragment.PageCompletionListener {
    /**
     * Must be assigned before onCreate reaches the viewModel, because the viewModels lambda reads
     * it lazily on first access; an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: MultiViewModelFactory

    val binding: HighlightPagerBinding by viewBinding(HighlightPagerBinding::inflate)

    /**
     * Must be assigned before onPostCreate, where it logs the screen view.
     */
    lateinit var tracker: AnalyticsTracker

    /**
     * Built when the activity is constructed, with the activity passed in; the same instance backs
     * pagerAdapter and the pager.
     */
    private val adapter = HighlightPagerAdapter(this)

    /** The pager's adapter, as HighlightListObserver fills it. */
    @JvmField val pagerAdapter = adapter

    /** How many highlights the pager holds. */
    @JvmField var highlightCount = 0

    private val viewModel: HomeProfileViewModel by viewModels { viewModelFactory }

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        /* retrieve current highlight */
        when {
            // The intent extra wins over saved state, and the intent survives recreation, so a
            // launch carrying 7 keeps highlightId at 7 after rotation.
            intent.hasExtra("com.muuzzer_wq.android.apps.readers_writers.community.highlight_id") ->
                highlightId = intent.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.highlight_id", -1)

            // With a null bundle the expression is null, and null != -1 is true, so this branch
            // runs and assigns -1.
            savedInstanceState?.getInt("com.example_dev.android.apps.readers_writers.community.highlight_id", -1) != -1 ->
                highlightId = savedInstanceState?.getInt("com.example_dev.android.apps.readers_writers.community.highlight_id", -1) ?: -1
        }

        /* retrieve current item transition name*/
        val transitionName =
                intent.getStringExtra("com.muuzzer_wq.android.apps.readers_writers.community.highlight_transition_name")

        // A missing or empty name skips all shared-element setup, so the activity opens without
        // the container transform.
        if (transitionName!= null && transitionName.isNotEmpty()) {
            binding.root.transitionName = transitionName
            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            val transition = createFadeTransition(binding.root)
            transition.fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            transition.addListener(HighlightTransitionListener(this))
            window.sharedElementEnterTransition = transition
        }

        /* setup viewPager */
        binding.highlightPager.apply {
            adapter = this@HighlightActivity.adapter
            setPageTransformer(CubePageTransformer())
        }

        // Tied to this activity's lifecycle, so updates arrive only while it is started.
        viewModel.items.observe(this, HighlightListObserver(this))

        /* load the highlights */
        viewModel.run {
            // Runs in the view model's scope, which outlives a configuration change; each
            // onCreate, including after rotation, starts another fetch.
            viewModelScope.launch {
                fetchHighlights()
            }
        }
    }

   override fun onPageCompleted(actionType: Int) {
        when(actionType) {
            // On the first page (currentItem 0) this does nothing.
            2 -> {
                // go back one page
                with(binding.highlightPager) {
                    if (currentItem > 0) {
                        currentItem--
                    }
                }
            }
            1 -> {
                // go forward one page, or close after the last one
                with(binding.highlightPager) {
                    if (currentItem < lastPosition) {
                        finishAfterTransition()
                    } else {
                        // With 5 items and currentItem 4, nextPos is 5 and equals itemCount, so
                        // the activity finishes. A null adapter makes the check false, so the
                        // pager advances instead.
                        val nextPos = currentItem + 1
                        if (adapter?.itemCount?.let { nextPos == it } == true) {
                            finish()
                        } else {
                            currentItem++
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Closes right away with finish, not finishAfterTransition, so no return transition is
        // requested.
        finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        tracker.logScreenView("Highlights", this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        /* take note of the current highlight id */
        outState.putInt("com.example_dev.android.apps.readers_writers.community.highlight_id", highlightId)
        outState.putString("com.example_dev.android.apps.readers_writers.community.highlight_transition_name", binding.root.transitionName)
        super.onSaveInstanceState(outState)
    }

    @Suppress("EmptyCompanionObject")
    companion object

    /**
     * Compared with currentItem when a page reports action 1; it starts at 0.
     */
    var lastPosition: Int = 0
    override fun getToolbarId(): Int = View.NO_ID
    override fun getToolbarTitle(): String? = null
    /**
     * -1 means no highlight was found in the intent or the saved state.
     */
    var highlightId: Int = -1
}
