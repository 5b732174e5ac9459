/*
 * Presents word prompts as a horizontally swipeable card stack that pages in more prompts as cards
 * are swiped. Choosing a prompt opens a dialog listing its content types. Confirming builds a
 * draft Content from the prompt and the current user handle, then hands it to ContentViewModel,
 * whose launchEvent opens the editor. onCreate must set up the binding and shared-element
 * transitions before setContentView and super.onCreate. The first page is only requested when the
 * enter transition ends.
 */
package com.lorredex.ui.obneto.screen

import android.content.DialogInterface
import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Author
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.Language
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import app.feedback.ui.BaseToolbarActivity
import app.core.ui.common.createFadeTransition
import app.editor.content2.ContentInput
import app.editor.content2.ContentViewModel
import app.intent.feed.MultiViewModelFactory
import app.profile.model.CurrentUserHandle
import app.ui.buttondialog.DialogListener
import app.ui.buttondialog.OptionsDialog
import app.ui.binding.ObneToBinding
import app.ui.cardstack.actions.ObneToAdapter
import app.ui.cardstack.actions.ObneToListener
import app.ui.events.EventObserver
import app.ui.obneto.model.ObneTo
import app.ui.obneto.observers.EditorLauncher
import app.ui.obneto.observers.ExampleObserver
import app.ui.obneto.observers.PreviousCardClickListener
import app.ui.obneto.observers.ViewStateObserver
import app.ui.obneto.observers.WordListObserver
import app.obneto.viewmodel.ObneToViewModel
import app.util.contentTypeFromId
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import app.util.name
import timber.log.Timber
import ui.transition.TransitionListenerBase
import java.util.UUID
import javax.inject.Inject

/**
 * Shows word prompts as a swipeable card stack; choosing a prompt starts a draft
 * of the selected content type.
 */
class ObneToActivity : BaseToolbarActivity(), ObneToListener {

    /**
     * Assigned at the very start of onCreate; any access before that throws an
     * uninitialized-property exception.
     */
    lateinit var binding: ObneToBinding

    /**
     * Both view model delegates force-unwrap this on first access, so injection must happen before
     * either view model is touched.
     */
    @JvmField
    @Inject
    var viewModelFactory: MultiViewModelFactory? = null

    /**
     * Created in onCreate after super.onCreate; cardListener reads its topPosition, so swipes are
     * only expected once it is set.
     */
    lateinit var cardStackManager: CardStackLayoutManager

    private val contentViewModel by viewModels<ContentViewModel> { viewModelFactory!! }

    private val wordViewModel by viewModels<ObneToViewModel> { viewModelFactory!! }

    /**
     * The activity is passed as the ObneToListener, so a prompt chosen on a card comes back to
     * onObneToSelected.
     */
    val wordAdapter by lazy {
        ObneToAdapter(this)
    }

    override fun getToolbarTitle(): String =
        getString(R.string.obneto_title)

    override fun getToolbarId(): Int =
        R.id.generic_view_toolbar

    private val cardListener = object : CardStackListener {

        override fun onCardDragging(direction: Direction?, ratio: Float) {
            //no-op
        }

        override fun onCardSwiped(direction: Direction?) {
            // Load the next page once only five cards are left
            if (cardStackManager.topPosition == wordAdapter.itemCount - 5) {

                // The current item count is the paging offset. With 20 cards loaded, the swipe
                // that makes topPosition 15 requests from offset 20. The test is an equality, so
                // with fewer than five cards count minus 5 is negative and paging never fires.
                wordViewModel.paginate(wordAdapter.itemCount)
            }
        }

        override fun onCardRewound() {
            // no-op
        }

        override fun onCardCanceled() {
            // no-op
        }

        override fun onCardAppeared(view: View?, position: Int) {
            // no-op
        }

        override fun onCardDisappeared(view: View, position: Int) {
            //no_op
        }
    }

    override fun onObneToSelected(prompt: ObneTo) {
        // contentTypes is a comma-separated id list, so "1,3" gives [1, 3]. A blank or non-numeric
        // entry, including an empty string, makes parseInt throw.
        val contentTypeIds = prompt.contentTypes.split(",").map {
            Integer.parseInt(it)
        }
        // Names keep the id order, so a dialog option index maps straight back into
        // contentTypeIds.
        val contentOrdinal = contentTypeIds.map { ordinal ->
            ordinal.contentTypeFromId().name
        }
        val dialogTitle = getString(R.string.word_prompt_content_type)
        val contentDesc = getString(R.string.submit_lbl)
        // Stays 0 if the user submits without picking, so the first listed content type is used.
        var selectedIndex = 0
        val dialog = OptionsDialog.newInstance(
            title = dialogTitle,
            description = null,
            primaryActionLabel = contentDesc,
            listener = object : DialogListener() {

                override fun onButtonClick(di: DialogInterface?, which: Int) {

                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            // A fresh observer is added on each submit. Null handles are ignored
                            // and it keeps waiting until a non-null handle arrives.
                            contentViewModel.currentUserHandle().observe(
                                this@ObneToActivity,
                                object : Observer<CurrentUserHandle?> {
                                    override fun onChanged(handle: CurrentUserHandle?) {

                                        if (handle != null) {

                                            showProgressDialog()

                                            // Reads the id chosen in the dialog by its index; this
                                            // id sets the content type and is also given to
                                            // EditorLauncher.
                                            val ord = contentTypeIds[selectedIndex]

                                            // A new draft is stamped with the current time and
                                            // takes its title and language id from the prompt; a
                                            // null title becomes empty.
                                            val content = Content().apply {
                                                isDraft = true
                                                title = prompt.title.orEmpty()
                                                contentType = ord.contentTypeFromId()
                                                lastModified = System.currentTimeMillis()
                                                lang = Language().apply { id = prompt.language }
                                            }

                                            // A new Content gets a random UUID as its idempotency
                                            // key when none is set or the key is blank.
                                            if (content.idempotencyKey == null || content.idempotencyKey!!.isBlank()) {
                                                content.idempotencyKey = UUID.randomUUID().toString()
                                            }

                                            // The author is filled from the user handle when
                                            // missing or when its handle id is 0.
                                            if (content.author == null || content.author!!.authorHandleId == 0) {
                                                content.author = Author().apply {
                                                    authorHandleId = handle.handleId
                                                    authorName = handle.fullName
                                                    authorHandle = handle.handleText
                                                    profilePhotoUrl = handle.profileImgUrl
                                                    authorAboutMe = handle.aboutYou
                                                }
                                            }

                                            // Earlier launch observers are removed first, so
                                            // submitting again does not leave several
                                            // EditorLaunchers reacting to one event.
                                            contentViewModel.launchEvent.removeObservers(this@ObneToActivity)
                                            contentViewModel.launchEvent.observe(
                                                this@ObneToActivity,
                                                EventObserver(
                                                    EditorLauncher(this@ObneToActivity,prompt,ord)
                                                )
                                            )

                                            // Setting this value passes the draft to
                                            // ContentViewModel. Its launchEvent, observed just
                                            // above, then drives EditorLauncher.
                                            contentViewModel.contentInput.value = ContentInput(
                                                content = content,
                                                editMode = 1,
                                                shouldSync = true
                                            )

                                            // Removes itself after the first non-null handle, so
                                            // later handle updates do not create duplicate drafts.
                                            contentViewModel.currentUserHandle().removeObserver(this)
                                        }
                                    }
                                }
                            )
                        }

                        else -> {
                            // Any non-positive button index is taken as the chosen option and kept
                            // for the positive click.
                            selectedIndex = which
                        }
                    }
                }
            },
            negativeActionLabel = 0,
            contentOrdinal.toTypedArray()
        )

        dialog.show(supportFragmentManager, "wp_dialog")
    }

    override fun onBackPressed() {
        // Hides the stack before dispatching back; onStart makes it visible again if the activity
        // is shown once more.
        binding.obneToStack.visibility = View.GONE
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view is inflated without a parent and bound before super.onCreate, so the
        // transitions below can target its root.
        binding = ObneToBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.activity_word_prompt, null, false)
        )

        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())

        // The card stack is excluded from the enter animation. When the animation ends, the status
        // bar is tinted and the first page is requested at offset 0.
        window.sharedElementEnterTransition = createFadeTransition(binding.rootView).apply {
            pathMotion = MaterialArcMotion()
            excludeTarget(R.id.word_prompt_stack, true)
            addListener(object : TransitionListenerBase() {
                override fun onTransitionEnd(transition: Transition?) {
                    window.statusBarColor = getColor(
                        R.color.muuzzer_indigo_a200_alpha_15
                    )
                    wordViewModel.paginate(0)
                }
            })
        }

        window.sharedElementReturnTransition = createFadeTransition(binding.rootView)
        setContentView(binding.promptContainer)
        super.onCreate(savedInstanceState)

        // The manager is built with cardListener, whose onCardSwiped drives paging.
        cardStackManager = CardStackLayoutManager(this, cardListener)
        cardStackManager.let {
            it.setDirections(
                Direction.HORIZONTAL
            )
            it.setCanScrollVertical(false)
            it.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            it.setStackFrom(StackFrom.Top)
            // Cards swipe only horizontally, either by drag or programmatically, with three
            // visible at once and stacked from the top.
            it.setVisibleCount(3)
        }

        with(binding.obneToStack) {
            layoutManager = cardStackManager
            adapter = wordAdapter
        }
        // The rewind button is handled by a separate click listener that is given this activity.
        binding.rewindButton.setOnClickListener(PreviousCardClickListener(this@ObneToActivity))

        with(wordViewModel) {
            // View state changes and prompt lists are handled by observers that receive this
            // activity, so the activity's lifecycle bounds them.
            status.observe(this@ObneToActivity, ViewStateObserver(this@ObneToActivity))
            promptsAlias.observe(this@ObneToActivity, WordListObserver(this@ObneToActivity))
        }
    }

    companion object {
        /** The card position the stack starts at. */
        const val defaultIndex = 0
    }

    override fun onStart() {
        super.onStart()

        Timber.d("[onStart]")

        with(binding.obneToStack) {
            // Undoes the GONE set in onBackPressed whenever the activity starts again.
            visibility = View.VISIBLE
        }
        // Each start registers a new ExampleObserver on the user handle, tied to this activity's
        // lifecycle.
        contentViewModel.currentUserHandle().observe(
            this@ObneToActivity,
            ExampleObserver(this@ObneToActivity)
        )
    }
}
