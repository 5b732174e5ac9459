/*
 * Plays a list of highlight pages as timed stories, one page after another. onViewCreated reads
 * the highlight id and mode from the arguments or the saved state, asks the view model for the
 * pages and wires the tap areas. On each resume the fragment observes the pages, builds one Scene
 * per page, starts the progress bar and shows page 0. After that, the progress bar's callbacks
 * drive showPage, which swaps the scene and fills it with the page's content. highlightPages and
 * pageViews share one index, and the hosting activity must implement PageCompletionListener.
 */
package com.lorredex.ui.highlights.uielements

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.HighlightStoriesBinding as FragmentHighlightBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseErrorFragment
import app.highlights.listeners.HighlightTouchListener
import app.highlights.listeners.ParticipateClickListener
import app.highlights.listeners.ScrollOnLayoutListener
import highlights.domain.HighlightPage
import app.highlights.progress.ProgressMode
import app.di.providers.HomeProfileViewModel
import com.bumptech.glide.RequestManager as GlideRequestManager
import app.ui.events.EventObserver
import com.bumptech.glide.Glide
import com.crazylegend.viewbinding.viewBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.highlights.util.StoriesProgressView
import javax.inject.Inject
import timber.log.Timber

class HighlightFragment : BaseErrorFragment(),
    StoriesProgressView.Listener,
    LifecycleObserver {

    /**
     * Chooses how each page's Scene is built; onViewCreated overwrites this default from the
     * arguments or the saved state.
     */
    var highlightType: ProgressMode = ProgressMode.SIMPLE
    /**
     * Filled when the pages arrive; showPage and preloadImage index into it by story position.
     */
    var highlightPages: List<HighlightPage> = emptyList()
    /**
     * Stays -1 when no id was supplied; it is sent to the view model and put into the analytics
     * labels.
     */
    var highlightId = -1
    /**
     * Holds one entry per page, in the same order as highlightPages, so one position selects both
     * the scene and its page.
     */
    val pageViews = mutableListOf<Scene>()
    /**
     * Set to 2 by onStoryShown and to 1 by onStoryAdvance; onComplete hands the last value to the
     * activity.
     */
    var phase = 1
    override fun getLayoutId(): Int
        = R.layout.fragment_highlight

    //region -- DEPENDENCIES --
    val binding by viewBinding(FragmentHighlightBinding::bind)
    @Inject
    lateinit var factory: MultiViewModelFactory
    /**
     * Scoped to this fragment and built by the injected factory, so injection must happen before
     * viewModel is first read.
     */
    val viewModel by viewModels<HomeProfileViewModel>({ this }) { factory }
    @Inject
    lateinit var analytics: AnalyticsTracker
    //endregion

    //region -- VIEW EVENT LISTENER --
    override fun onStoryShown(position: Int) {
        phase = 2
        // A negative position changes only phase and shows nothing.
        if (position > -1) {
            // A pure fade-in with no start delay, unlike createTransition's 150 ms delay.
            val beginFade = TransitionSet().apply {
                addTransition(Fade(Fade.IN).apply {
                    duration = 300
                })
                duration = 300
            }
            showPage(position, beginFade)
        }
    }

    override fun onStoryAdvance(position: Int) {
        phase = 1
        Timber.d("LOADING next page [next] ==> [$position]")
        // Fetches the image one page ahead, so advancing to page 2 preloads page 3; positions past
        // the end are ignored inside preloadImage.
        preloadImage(position + 1)

        showPage(position, createTransition())
    }

    override fun onComplete() {
        analytics.logContentSelected("Highlights Completed [$highlightId]", "Highlights")
        (requireActivity() as PageCompletionListener).onPageCompleted(phase)
    }
    //endregion

    //region -- LIFE CYCLE --
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_highlight, container, false)
        // Registering here makes the annotated methods below run on this fragment's lifecycle
        // events.
        lifecycle.addObserver(this)
        return rootView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun lifeCyclePaused() {
        binding.progressBar.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun lifeCycleResumed() {
        Timber.d("[lifeCycleOnStart] ==> Fetching highlights")
        // Tied to the view lifecycle; empty or null pages end the activity, otherwise every page
        // gets a scene before anything is shown.
        viewModel.pendingActionsState.observe(viewLifecycleOwner, EventObserver { pages ->
            if (pages.isNullOrEmpty()) {
                Toast.makeText(requireContext(), R.string.oops_something, Toast.LENGTH_SHORT).show()
                Timber.w("We got empty highlight pages from the database")
                requireActivity().finishAfterTransition()
            } else {
                highlightPages = pages
                // With SIMPLE, simpleHighlight returns the same cached Scene for every page, so
                // the pages differ only through the enter action that showPage sets.
                highlightPages.forEach { page ->
                    pageViews.add(
                        when (highlightType) {
                            ProgressMode.OBNETO -> TODO()
                            ProgressMode.COMPETITION -> TODO()
                            ProgressMode.SIMPLE -> simpleHighlight()
                        }
                    )
                }

                // Load first page
                binding.progressBar.apply {
                    // Five pages give five segments of 5000 ms each, and the bar reports story
                    // changes back to this fragment.
                    val count = highlightPages.size
                    Timber.d("[onPagesLoaded] ==> [highlightPages.size] ==> [$count]")
                    setStoriesCount(count)
                    setStoryDuration(5000L)
                    setStoriesListener(this@HighlightFragment)
                    startStories()
                }

                analytics.logContentSelected("Highlights Started [$highlightId]", "Highlights")

                // Shows page 0 right after the bar starts.
                showPage(0, createTransition())

                binding.sceneRoot.viewTreeObserver.addOnGlobalLayoutListener(
                    ScrollOnLayoutListener(
                        this
                    )
                )
            }
        })

        // Coming back after a pause: restart from the story that was showing.
        if (binding.progressBar.current > 0) {
            // A position above 0 restarts the bar from that story; position 0 is left to the
            // observer above.
            binding.progressBar.startStories(binding.progressBar.current)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun lifeCycleOnStart() {
    }

    override fun onDestroy() {
        // The binding reaches views only while a view exists, so the bar is released only in that
        // case.
        if (view != null) {
            binding.progressBar.destroy()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (highlightPages.isEmpty()) {
            // The mode is stored by ordinal and read back with values()[index] in onViewCreated.
            outState.putInt("highlighttype", highlightType.ordinal)
            outState.putInt("highlightid", highlightId)
        }
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments take priority, and saved state is read only when there are no arguments; the
        // literal keys match the companion's constants.
        arguments?.apply {
            highlightId = getInt("com.muuzzer_wq.android.apps.readers_writers.community.highlight_id", -1)
            val typeIndex = getInt("com.muuzzer_wq.android.apps.readers_writers.community.highlight_type")
            // A missing key reads as 0, which selects the first enum entry; only a negative index
            // falls back to SIMPLE.
            highlightType = if (typeIndex >= 0) ProgressMode.values()[typeIndex] else ProgressMode.SIMPLE
        } ?: savedInstanceState?.apply {
            if (!isEmpty) {
                highlightId = getInt("highlightid", -1)
                val typeIndex = getInt("highlighttype")
                highlightType = if (typeIndex >= 0) ProgressMode.values()[typeIndex] else ProgressMode.SIMPLE
            }
        }

        // The pages come back through pendingActionsState, which is observed on resume.
        viewModel.getHighlightPages(highlightId)

        // bind the views.
        binding.apply {
            // Left taps step back a story and right taps skip ahead, both through the progress
            // bar.
            leftPane.setOnClickListener {
                progressBar.reverse()
            }
            rightPane.setOnClickListener {
                progressBar.skip()
            }
            centerPause.setOnTouchListener(HighlightTouchListener(this@HighlightFragment))
            closeButton.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    //region -- HELPERS --
    private fun simpleHighlight(): Scene {
        val container = binding.sceneRoot
        val context = requireContext()
        val layoutId = R.layout.simple_highlight_scene
        // Scenes are cached per layout on the scene root, under the transition library's own tag.
        var cachedScenes = container.getTag(androidx.transition.R.id.transition_scene_layoutid_cache) as SparseArray<Scene>?
        if (cachedScenes == null) {
            cachedScenes = SparseArray()
            container.setTag(androidx.transition.R.id.transition_scene_layoutid_cache, cachedScenes)
        }
        var scene = cachedScenes.get(layoutId)
        if (scene == null) {
            scene = Scene.getSceneForLayout(container, layoutId, context)
            cachedScenes.put(layoutId, scene)
        }
        return scene
    }

    /**
     * A 300 ms fade that starts 150 ms late.
     */
    fun createTransition(): Transition {
        return TransitionSet().apply {
            addTransition(Fade().apply {
                duration = 300
                startDelay = 150
            })
            duration = 300
        }
    }

    fun showPage(position: Int, transition: Transition) {
        // position must be a valid index in both pageViews and highlightPages.
        val scene = pageViews[position]
        val page = highlightPages[position]
        // A call to action shows the button. For id 41 it also sets the text and a listener, and
        // other ids show the button as it already is.
        page.callToAction?.let {
            binding.ctaButton.visibility = View.VISIBLE
            if (it.ctaId == 41) {
                binding.ctaButton.text = getString(R.string.participate_lbl)
                binding.ctaButton.setOnClickListener(ParticipateClickListener(binding.ctaButton, this, it))
            }
        } ?: run {
            binding.ctaButton.visibility = View.GONE
        }

        // The enter action runs when the shared scene is entered, writing this page's text and
        // image into it.
        scene.setEnterAction(PageContentRunnable(page, binding.sceneRoot))
        TransitionManager.go(scene, transition)
    }

    fun preloadImage(position: Int) {
        Timber.d("Downloading image [nextToNext] ==> [$position]")
        // The current scene's background view supplies the size for the URL, and this throws if
        // the view is missing.
        val imgView = binding.sceneRoot.findViewById<ImageView>(R.id.highlight_bg)!!
        // With 5 pages, lastIndex is 4, so position 5 fetches nothing.
        if (position <= highlightPages.lastIndex) {
            val imageKit = app.imagekit.ImageKit.instance
                ?: throw IllegalStateException("Must Initialize ImageKit before using getInstance()")
            // The URL is sized like the one PageContentRunnable builds later, with the view's own
            // width and height.
            val urlBuilder = imageKit.newUrlBuilder(highlightPages[position].imageBgUrl, app.imagekit.constants.TransformationPosition.PATH)
            urlBuilder.setWidth(imgView.width)
            urlBuilder.setHeight(imgView.height)
            val imgUrl = urlBuilder.build()
            (Glide.with(requireContext()) as GlideRequestManager).downloadOnly().load(imgUrl).preload()
        }
    }
    //endregion

    inner class PageContentRunnable(
        val page: HighlightPage,
        val container: FrameLayout
    ) : Runnable {
        /**
         * The text is set at once. The image waits for layout so that width and height are
         * measured before they go into the URL.
         */
        override fun run() {
            container.findViewById<TextView>(R.id.highlight_content)!!.text = page.mainContent
            binding.sceneRoot.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // remove listener
                        binding.sceneRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // layout is calculated...
                        container.findViewById<ImageView>(R.id.highlight_bg)!!.apply {
                            val imageKit = app.imagekit.ImageKit.instance
                                ?: throw IllegalStateException("Must Initialize ImageKit before using getInstance()")
                            val urlBuilder = imageKit.newUrlBuilder(page.imageBgUrl, app.imagekit.constants.TransformationPosition.PATH)
                            urlBuilder.setWidth(width)
                            urlBuilder.setHeight(height)
                            val imgUrl = urlBuilder.build()
                            Glide.with(requireContext()).load(imgUrl).into(this)
                        }
                    }
                }
            )
        }
    }

    companion object {

        /**
         * Read back by onViewCreated through literal strings of the same value.
         */
        const val KEY_HIGHLIGHT_ID = "com.muuzzer_wq.android.apps.readers_writers.community.highlight_id"
        const val KEY_HIGHLIGHT_TYPE = "com.muuzzer_wq.android.apps.readers_writers.community.highlight_type"

        /** A story page of the pager for the highlight [highlightId], shown as [highlightType] says. */
        fun newInstance(highlightId: Int, highlightType: ProgressMode) = HighlightFragment().apply {
            // The mode travels as its ordinal.
            arguments = createBundle(highlightId, highlightType.ordinal)
        }

        /**
         * Builds the arguments Bundle from the two companion keys.
         */
        inline fun createBundle(pageId: Int, highlightType: Int): Bundle {
            return bundleOf(KEY_HIGHLIGHT_ID to pageId,
                KEY_HIGHLIGHT_TYPE to highlightType
            )
        }
    }

    /**
     * Implemented by the host activity; phase tells whether the last progress-bar callback was
     * onStoryShown (2) or onStoryAdvance (1).
     */
    interface PageCompletionListener {
        fun onPageCompleted(phase: Int)
    }
}
