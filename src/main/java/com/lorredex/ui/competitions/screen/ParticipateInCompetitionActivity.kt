/*
 * Hosts the screen where a user names a new draft to enter into a competition, reading the
 * competition id, content type and language from intent extras. Once the slide enter transition
 * ends, it loads the competition and shows its title. The submit button is enabled only while the
 * title field is non-blank. Pressing submit locks the UI, builds a draft Content whose author is
 * copied from competitionDetails, and hands it to the editor view model. A positive save result
 * then adds a competition entry, possibly after changing the user's profile type.
 */
package com.lorredex.ui.competitions.screen

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.transition.Transition
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.analytics.tracking.AnalyticsTracker
import app.competition.model.Competition
import app.competition.screen.AuthorStatusObserver
import app.competition.screen.ParticipateDataObserver
import app.competition.screen.ParticipateStateObserver
import app.competitions.viewmodel.CompetitionsViewModel
import app.content.ui.model.ContentType
import app.content.ui.ResourceImageGetter
import ui.transition.SlideVisibility
import app.editor.content2.ContentInput
import app.editor.content2.ContentViewModel
import app.feedback.ui.BaseToolbarActivity
import app.intent.feed.MultiViewModelFactory
import app.profile.model.ProfileType
import app.profile.model.User
import app.data.mapper.UserViewModel
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Author
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.Language
import util.extensions.contentView
import util.extensions.dismissKeyboard
import java.util.UUID
import app.competition.screen.DraftSaveInput
import app.competition.screen.currentUser
import app.competition.screen.events
import app.competition.screen.pushResult

class ParticipateInCompetitionActivity : BaseToolbarActivity() {
    /**
     * Inflated through ViewBindingInflater, which supplies the DraftSubmitBinding for the
     * competition_participate_addtitle layout.
     */
    val binding by contentView(ViewBindingInflater)

    val editorViewModel: ContentViewModel by viewModels { viewModelFactory }

    private val addTitleViewModel: UserViewModel by viewModels { viewModelFactory }

    private val competitionViewModel: CompetitionsViewModel by viewModels { viewModelFactory }

    /**
     * Created once per activity instance and stamped on every draft submitted from it, so repeated
     * submits share one key; a recreated activity gets a new key.
     */
    private val idempotencyKey: String = UUID.randomUUID().toString()

    /**
     * Must be assigned before any of the view models above is first accessed, because their
     * factory lambdas read it lazily.
     */
    lateinit var viewModelFactory: MultiViewModelFactory

    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Read when building the draft author and when adjusting the profile type after a save; while
     * it is null, both steps are skipped.
     */
    var competitionDetails: User? = null
    var finishOnStop = false

    /**
     * A missing or non-Int extra yields -1 rather than an exception, since the value passed to
     * requireNotNull is never null.
     */
    val competitionId: Int by lazy {
        val value = intent?.extras?.get("com.muuzzer_wq.android.apps.readers_writers.community.competitionId")
        requireNotNull(if (value is Int) value else -1) {
            "com.muuzzer_wq.android.apps.readers_writers.community.competitionId"
        }
    }
    /**
     * Evaluated on first use and throws IllegalArgumentException, carrying the extra key, if the
     * extra is absent or is not a ContentType.
     */
    val contentType: ContentType by lazy {
        val value = intent?.extras?.get("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId")
        requireNotNull(value as? ContentType) {
            "com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId"
        }
    }
    /**
     * Same rule as contentType: a missing or non-String extra fails on first access.
     */
    val language: String by lazy {
        val value = intent?.extras?.get("com.muuzzer_wq.android.apps.readers_writers.community.langauage")
        requireNotNull(value as? String) {
            "com.muuzzer_wq.android.apps.readers_writers.community.langauage"
        }
    }

    override fun getToolbarId() = R.id.generic_view_toolbar

    override fun getToolbarTitle(): String? = null

    override fun getNavigationIconRes() = R.drawable.vd_close_black_24dp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One 300 ms slide serves as both the enter and the exit transition; the system bar
        // backgrounds are excluded so they do not slide with the content.
        val slideTransition = SlideVisibility().apply {
            duration =
                300
            excludeTarget(
                android.R.id.statusBarBackground,
                true
            )
            excludeTarget(
                android.R.id.navigationBarBackground,
                true
            )
        }
        window.enterTransition = slideTransition
        window.exitTransition = slideTransition
        slideTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            // The competition is fetched only after the transition finishes, and its title is
            // shown only for a non-null result.
            override fun onTransitionEnd(transition: Transition) {
                competitionViewModel.getCompetition(competitionId)
                    .observe(this@ParticipateInCompetitionActivity, object :
                        Observer<Competition?> {
                        override fun onChanged(data: Competition?) {
                            if(data != null) {
                                binding.competitionTitle.text = data.competitionEntity.title
                            }
                        }
                    })
            }
        })
        binding.draftTitleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Whitespace-only text counts as blank, so a title like "  " keeps the submit button
            // disabled and unclickable.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (!s.toString().isBlank()) {
                        binding.draftSubmitFab.isEnabled = true
                        binding.draftSubmitFab.isClickable = true
                    } else {
                        binding.draftSubmitFab.isEnabled = false
                        binding.draftSubmitFab.isClickable = false
                    }
                }
            }
        })


        val instructions = getString(R.string.participating_in_instructions)
        val imageGetter = ResourceImageGetter(this)
        // On API 24 and up, the variant with flags is used in compact mode; older versions use the
        // two-argument form. In both cases, ResourceImageGetter supplies drawables for image tags.
        binding.titleInstructions.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(instructions, Html.FROM_HTML_MODE_COMPACT, imageGetter, null)
            } else {
                Html.fromHtml(instructions, imageGetter, null)
            }
    }

    override fun onStart() {
        super.onStart()

        addTitleViewModel.currentUser().observe(
            this, ParticipateDataObserver(
                this
            )
        )

        // Submitting hides the button, shows progress and disables the title field so the title
        // cannot be edited while saving.
        val submitFab = binding.draftSubmitFab
        submitFab.setOnClickListener {
            submitFab.visibility = View.INVISIBLE
            binding.draftSavingProgress.visibility = View.VISIBLE
            dismissKeyboard()

            binding.draftTitleEt.isEnabled = false

            // Invoke saving mechanism
            val title = binding.draftTitleEt.text.toString()

            // Only a positive result is acted on; it is passed with competitionId to
            // addCompetitionEntry, while zero or negative values are ignored here.
            editorViewModel.pushResult.observe(this,  { response: Int ->
                if (response > 0) {

                    // intercept and modify status
                    competitionDetails?.let { user ->
                        if (user.userHandle.userType is ProfileType.ProfileType11) {
                            // update status and pass along
                            user.userHandle.userType = ProfileType.ProfileType25()
                            // The user, with its type changed from ProfileType11 to ProfileType25,
                            // is written back before authorStatus is observed; users of other
                            // types skip this and only get the entry added.
                            addTitleViewModel.userData.set(user)
                            addTitleViewModel.authorStatus.observe(
                                this,
                                AuthorStatusObserver(this)
                            )
                        }
                    }

                    competitionViewModel.addCompetitionEntry(
                        competitionId,
                        response
                    )
                }
            })

            editorViewModel.events.observe(this,{ event ->

            })

            val draft = Content().also {
                it.title = title
                it.contentType = contentType
                it.lang = Language(id = language)
                // Author fields are copied from the user handle of competitionDetails; if that is
                // null, the author keeps its default values.
                it.author = Author().also {author ->
                    competitionDetails?.userHandle?.apply {
                        author.authorHandleId = handleId
                        author.authorName = fullName
                        author.authorHandle = handleText
                        author.profilePhotoUrl = profileImgUrl
                        author.authorAboutMe = aboutYou
                    }
                }

                // The per-activity key from above, with the current epoch time in milliseconds as
                // the modification stamp.
                it.idempotencyKey = idempotencyKey
                it.lastModified = System.currentTimeMillis()
                it.isDraft = true
            }

            // With the generated draft, save it
            DraftSaveInput(editorViewModel).set(
                ContentInput(
                    draft,
                    2,
                    true
                )
            )
        }

        competitionViewModel.loadStateLive.observe(this, ParticipateStateObserver(this))
    }

    override fun onStop() {
        super.onStop()
        // When the flag has been set, stopping the screen finishes it using the slide exit
        // transition.
        if (finishOnStop) {
            // time to finish the activity gracefully
            finishAfterTransition()
        }
    }

}
