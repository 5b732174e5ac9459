/*
 * Shows the welcome step of the author onboarding and moves the user on to the About step. The
 * start button is wired to this fragment's own onClick, which first records the profile type on
 * the host through ContentView and then navigates. The close cross is handed to a listener that
 * receives this fragment. The host cast in onAttach and the activity-scoped view model tie this
 * step to the shared onboarding state.
 */
package com.lorredex.ui.editor.author_onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.AuthorWelcomeBinding
import app.ui.authoronboarding.ContentView
import app.ui.authoronboarding.AuthorOnBoardViewModel
import app.intent.feed.MultiViewModelFactory
import androidx.fragment.app.viewModels
import app.ui.authoronboarding.WelcomeRetryListener
import app.feedback.ui.BaseErrorFragment
import app.profile.model.ProfileType
import com.muuzzer_wq.android.apps.readers_writers.community.R

class AuthorOnBoardAcitivityWelcome: BaseErrorFragment(), View.OnClickListener {


    lateinit var binding: AuthorWelcomeBinding

    lateinit var listener: ContentView

    lateinit var analytics: AnalyticsTracker

    lateinit var dependencies: MultiViewModelFactory

    /** The onboarding's state, shared with the host and the other steps. */
    val viewModel: AuthorOnBoardViewModel by viewModels({ requireActivity() }, { dependencies })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as ContentView

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuthorWelcomeBinding.bind(
            inflater.inflate(
                R.layout.activity_author_on_board_acitivity_welcome, container, false))

        binding.getStartedBtn.button.setOnClickListener (this)

        binding.skipCross.setOnClickListener(WelcomeRetryListener(this))


        return binding.rootView
    }


    /**
     * Moves on from the welcome fragment
     */
    override fun onClick(view: View) {
        // Sets the profile type on the host before navigating. AuthorOnBoardParent.showContentType
        // keeps the current type only for a null argument, and this call never passes null.
        listener.showContentType(ProfileType.ProfileType25())

        // The nav controller is found from the clicked view, so the click must come from a view
        // inside the navigation host.
        Navigation.findNavController(view).navigate(
            R.id.action_authorOnBoardAcitivityWelcome2_to_authorOnBoardAcitivityAbout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logScreenView("Author Onboard Welcome", requireActivity())
    }

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }
}
