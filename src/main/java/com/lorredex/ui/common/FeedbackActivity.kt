/*
 * Shows a feedback form where the user picks a topic from a spinner, writes text and submits it,
 * with slide enter and exit transitions. A SingleLiveEvent of Event<Boolean> drives the submit
 * button, and both the spinner listener and the text watcher post to it. The submit button's click
 * goes to a FeedbackClickListener holding this activity. viewModel.feedbackResult is observed to
 * show or dismiss a progress dialog and, on success, to log points, show a thank-you toast and
 * finish with the transition.
 */
package com.lorredex.ui.common

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.analytics.tracking.AnalyticsTracker
import app.data.resource.ResourceStatus
import app.ui.binding.FeedbackBinding
import app.intent.feed.MultiViewModelFactory
import app.points.EventLogger
import app.data.mapper.UserViewModel
import app.ui.events.Event
import app.ui.events.EventObserver
import app.ui.events.SingleLiveEvent
import ui.transition.SlideVisibility
import com.google.android.material.transition.platform.MaterialElevationScale
import javax.inject.Inject
import app.feedback.ui.BaseToolbarActivity
import app.feedback.ui.FeedbackClickListener
import app.feedback.ui.FeedbackValidateRunnable

class FeedbackActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsTracker


    /**
     * Lazily created on first access, so viewModelFactory must already be injected by then.
     */
    val viewModel: UserViewModel by viewModels {
        viewModelFactory
    }

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    override fun getToolbarTitle(): String {
        return this.getString(R.string.leave_feedback)
    }
    @DrawableRes
    override fun getNavigationIconRes(): Int {
        return R.drawable.vd_close_black_24dp
    }


    /**
     * Assigned in onCreate before any listener is attached; reading binding earlier throws,
     * because the lateinit field is still unset.
     */
    lateinit var mBinding: FeedbackBinding

    /** The bound views, as the listeners read them. */
    val binding: FeedbackBinding get() = mBinding

    /**
     * Event(true) disables the submit button and Event(false) enables it, as the observer in
     * onCreate applies them.
     */
    val submitEnabled = SingleLiveEvent<Event<Boolean>>()

    /**
     * Holds the description string for the currently selected topic; it stays null until the
     * spinner reports a selection.
     */
    var mFeedbackTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        window.sharedElementEnterTransition = MaterialElevationScale(true)
            .setDuration(200)
        super.onCreate(savedInstanceState)
        analytics.logScreenView("Feedback", this)

        // The layout is inflated without a parent, bound, and then set as content, so mBinding is
        // ready for every step that follows.
        mBinding = FeedbackBinding.bind(layoutInflater.inflate(R.layout.activity_help_and_support, null, false))
        setContentView(mBinding.root)

        val slide = SlideVisibility()
        slide.duration = 300
        // The status and navigation bar backgrounds are excluded so only the content views slide
        // in and out.
        slide.excludeTarget(android.R.id.statusBarBackground, true)
        slide.excludeTarget(android.R.id.navigationBarBackground, true)
        window.enterTransition = slide
        window.exitTransition = slide

        submitEnabled.observe(this, EventObserver { value->
            if (value){
                mBinding.submitButton.isEnabled = false
                mBinding.submitButton.isClickable = false
            }else{
                mBinding.submitButton.isEnabled = true
                mBinding.submitButton.isClickable = true
            }
        })

        // Any result other than LOADING or SUCCESS only dismisses the dialog, which leaves the
        // form open for another try.
        viewModel.feedbackResult.observe(this, EventObserver {
            when(it.status){
                ResourceStatus.LOADING->{
                    showProgressDialog()
                }
                ResourceStatus.SUCCESS->{
                    dismissProgressDialog()
                    EventLogger.getInstance(this)
                        .logPointsEvent(269, 11, 0)
                    Toast.makeText(applicationContext, R.string.thank_you_feedback, Toast.LENGTH_LONG)
                        .show()
                    // finishAfterTransition lets the exit slide play before the activity closes.
                    finishAfterTransition()
                }
                else->{
                    dismissProgressDialog()
                }
            }
        })

        val adapter = ArrayAdapter.createFromResource(
            this, R.array.feedback_titles, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.feedbackItemTitle.adapter = adapter
        // Starts on the third topic, at index 2, before the user makes any choice.
        mBinding.feedbackItemTitle.setSelection(2)

        // Runs FeedbackValidateRunnable with this activity 100 ms later on the main thread's
        // queue, after the setup above.
        Handler().postDelayed(FeedbackValidateRunnable(this), 100)

        mBinding.feedbackItemTitle.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any selection enables submit and clears the field error, even while the feedback
                // text is still blank.
                submitEnabled.value = Event(false)
                mBinding.textInputLayout.error = null
                // The description array is indexed by spinner position, so it needs at least as
                // many entries as feedback_titles; for example, position 2 reads the third
                // description.
                mFeedbackTitle =
                    resources.getStringArray(R.array.feedback_title_description)[position]
                mBinding.titleDescription.text = mFeedbackTitle
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                mBinding.titleDescription.text = getString(R.string.select_an_option_default)
                // With no selection, the description resets to the default prompt and submit is
                // disabled.
                submitEnabled.value = Event(true)
            }
        }

        mBinding.feedbackEt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank, so three spaces disable submit while any
                // other character enables it.
                if (s.toString().isBlank())
                {
                    submitEnabled.value = Event(true)
                }else{
                    submitEnabled.value = (Event(false))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Clicks are taken from the inner button view, while the observer enables and disables
        // submitButton itself.
        mBinding.submitButton.button.setOnClickListener(FeedbackClickListener(this))

    }

    companion object {
        /**
         * Matches the initial spinner selection of 2 made in onCreate.
         */
        const val DEFAULT_INDEX = 2
    }
}
