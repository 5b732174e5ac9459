/*
 * Builds the About step of the author onboarding. It inflates the layout, caps the about text at
 * 160 characters, and hands each button and the view model's user data to small listener and
 * observer classes that receive this fragment. The view model is scoped to the host activity
 * through the injected factory, so this step shares its state with the host and the other steps.
 * The fragment must be attached, and dependencies must be set, before viewModel is first read in
 * onCreateView.
 */
package com.lorredex.ui.editor.author_onboarding

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.AuthorOnboardingBinding
import app.intent.feed.MultiViewModelFactory
import app.ui.authoronboarding.AuthorTextObserver
import app.ui.authoronboarding.ContentView
import app.ui.authoronboarding.EnableButtonsListener
import app.ui.authoronboarding.NavigateUpListener
import app.ui.authoronboarding.NextStepListener
import app.ui.authoronboarding.RetryClickListener
import app.feedback.ui.BaseErrorFragment
import app.ui.authoronboarding.AuthorOnBoardViewModel
import com.muuzzer_wq.android.apps.readers_writers.community.R

class AuthorOnBoardAcitivityAbout: BaseErrorFragment() {

    lateinit var binding: AuthorOnboardingBinding

    lateinit var listener: ContentView

    //injection
    lateinit var analytics: AnalyticsTracker

    lateinit var dependencies: MultiViewModelFactory

    /**
     * Scoped to requireActivity(), so the fragment gets the host's instance and not its own.
     * Reading it before attach throws IllegalStateException.
     */
    val viewModel: AuthorOnBoardViewModel by viewModels({requireActivity()},
        {dependencies})

    /**
     * Casts the host to ContentView. A host that does not implement it throws ClassCastException
     * here, before any view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as ContentView
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /** Read by the step's listeners; it changes nothing. */
        const val STATIC_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuthorOnboardingBinding.bind(
            inflater.inflate(
                R.layout.activity_author_on_board_acitivity_about, container, false))

        binding.skipCross.setOnClickListener(RetryClickListener(this))

        with(binding) {

            authorOnboardingGoback.setOnClickListener(NavigateUpListener(this@AuthorOnBoardAcitivityAbout))

            // LengthFilter cuts typed or pasted text at 160 characters. Assigning filters replaces
            // any filters set in the layout.
            profileAboutEt.filters = arrayOf(InputFilter.LengthFilter(160))

            // Bound to viewLifecycleOwner, so updates stop once this view is destroyed, even while
            // the fragment lives on.
            viewModel.userData().observe(viewLifecycleOwner,
                AuthorTextObserver(this@AuthorOnBoardAcitivityAbout))

            authorOnboardEditBtn.setOnClickListener(EnableButtonsListener(this@AuthorOnBoardAcitivityAbout))

            authorOnboardNxtBtn.setOnClickListener(NextStepListener(this@AuthorOnBoardAcitivityAbout))
        }

        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logScreenView("Author Onboard About", requireActivity())
    }

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }
}
