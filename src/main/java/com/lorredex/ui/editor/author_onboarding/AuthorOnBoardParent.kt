package com.lorredex.ui.editor.author_onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.Navigation
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.RootOnlyBinding
import app.intent.feed.MultiViewModelFactory
import app.points.EventLogger
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.authoronboarding.ContentView
import app.ui.authoronboarding.ExitDialogListener
import app.ui.authoronboarding.ParentDataObserver
import app.feedback.ui.BaseToolbarActivity
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.profile.model.ProfileType
import app.profile.model.User
import app.ui.authoronboarding.AuthorOnBoardViewModel
import app.ui.events.EventObserver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.editor.contenttypechoose.ChooseContentTypeActivity

/**
 * Hosts the onboarding steps. As their ContentView, it writes each step's input into currentUser.
 * currentUser must be assigned before any of these callbacks run, or they throw
 * UninitializedPropertyAccessException.
 */
class AuthorOnBoardParent: BaseToolbarActivity(), ContentView {

    /*
      * The {@link UserViewModel} holding the onboarding data
     */
    val viewModel: AuthorOnBoardViewModel by viewModels { dependencies }

    /**
     * The factory is read lazily, so dependencies must be set before this view model is first
     * used.
     */
    private val keywordsViewModel: KeywordManipulationViewModel by viewModels { dependencies }

    /*
     * Holds the current state of the user profile
     */
    lateinit public var currentUser: User

    lateinit var binding: RootOnlyBinding

    lateinit var dependencies: MultiViewModelFactory

    lateinit var analytics: AnalyticsTracker

    override fun getToolbarId(): Int =
        -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false; setContentView then attaches the root
        // view.
        binding = RootOnlyBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_author_on_board_parent, null, false))

        setContentView(binding.rootView)

        //Check for user data and sync with  our current user
        viewModel.parentData.observe(this,
            ParentDataObserver(this))

        //React to the result events
        viewModel.resultEvents.observe(this, EventObserver { resource: Resource<*> ->
            val defaultValue = DEFAULT_VALUE

            val result: Resource<*> = resource

            //check
            if (result.isSuccess || result.status == ResourceStatus.LOADING ||
                result.status == ResourceStatus.ERROR) {

                // Success and error both dismiss the dialog and close the screen. Loading only
                // shows the progress dialog.
                when (result.status) {
                    ResourceStatus.SUCCESS -> {
                        //move on
                        dismissProgressDialog()

                        //show toast
                        Toast.makeText(applicationContext,
                            R.string.profile_success, Toast.LENGTH_SHORT).show()

                        // The profile is saved: onboarding ends as showEmpty runs it.
                        showEmpty()
                        finishAfterTransition()
                    }
                    ResourceStatus.LOADING -> {
                        showProgressDialog()
                    }
                    ResourceStatus.ERROR -> {

                        //dismiss progress
                        dismissProgressDialog()

                        //finish
                        finishAfterTransition()
                    }
                    else -> {
                    }
                }
            }
        })

        analytics.logOnboardingStep("Author Onboarding Start")
    }

    /**
     * Completes onboarding in this order: set the flag, log, award points, save the user, open the
     * content type chooser, then finish.
     */
    override fun showEmpty() {
        //Set the flag in shared pref
        val prefs = getSharedPreferences("shared_preferences_default", MODE_PRIVATE)
            .edit()
        prefs.putBoolean("writer_onboarding", true)
        // apply writes the flag asynchronously and does not report failure.
        prefs.apply()

        analytics.logTutorialComplete("Author Onboarding Complete")

        val title = currentUser.userHandle.fullName

        //Check if title is present
        if (title != null && !title.isBlank()) {
            // Points are logged only when the title has non-whitespace text.
            EventLogger.getInstance(this)
                .logPointsEvent(267, 11, 0)
        }

        //Save the user's info
        viewModel.userSaver.save(currentUser)

        //Start choosing the content type
        startActivity(Intent(this,
            ChooseContentTypeActivity::class.java))

        //Notify
        Toast.makeText(applicationContext, "Onboarding done! Cool!",
            Toast.LENGTH_SHORT).show()
        // Finishing removes this activity, so back from the chooser does not return to onboarding.
        finish()
    }

    override fun showError(message: String) {
        // The given text is stored as the user's about text.
        currentUser.userHandle.aboutYou = message
    }

    override fun showTitle(title: String) {
        //Save this info to the current user
        currentUser.userHandle.fullName = title
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun showContentType(contentType: ProfileType?) {
        currentUser.userHandle.userType = contentType ?: currentUser.userHandle.userType
    }

    /**
     * Asks the user to confirm leaving the onboarding
     */
    override fun showLoading() {
        val title: String = getString(R.string.are_you_sure)

        val sheet : String = getString(R.string.dialog_writer_onboarding_confirm_close)

        // One listener serves both buttons; it receives the button's which value to tell them
        // apart.
        val exitListener = ExitDialogListener(this@AuthorOnBoardParent)

        //exit dialog
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(sheet)
            .setPositiveButton(R.string.btn_sure, exitListener)
            .setNegativeButton(R.string.btn_cancel, exitListener)
            .show()
    }

    /**
     * Saves the keywords
     */
    override fun showKeywords(keyword: List<Keyword>) {
        // A null or empty list saves nothing. Otherwise the keywords are linked to the current
        // user's id.
        if (keyword != null && keyword.isNotEmpty()) {
            //Save the keywords and update the viewModel
            keywordsViewModel.saveKeywordLinks(
                currentUser.userHandle.handleId, keyword)
        }
    }

    /*
     * What to do when the back is pressed
     */
    override fun onBackPressed() {
        //check if we are at home or somewhere else
        val controller = Navigation.findNavController(
            this@AuthorOnBoardParent, R.id.authoronboard_fragment_container)

        //get the current destination
        val currentFragment = controller.currentDestination?.id
        // A null current destination is also treated as not the welcome step.
        if (currentFragment != R.id.authorOnBoardAcitivityWelcome2) {
            //Exit
            onBackPressedDispatcher.onBackPressed()
        } else {
            //Ask before leaving the activity
            showLoading()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Read by the dialog listener; it changes nothing. */
        const val STATIC_FLAG = 0
    }
}
