/*
 * Shows the list of all competitions. On view creation it logs a screen view, puts a new
 * CompetitionsController on the RecyclerView, observes the competition list and the load state,
 * then starts loading. The CompetitionsViewModel is scoped to the activity, so fragments of the
 * same activity share one instance.
 */
package app.competition.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import app.competitions.viewmodel.CompetitionsViewModel
import app.feedback.ui.BaseErrorFragment
import app.intent.feed.MultiViewModelFactory
import app.ui.binding.CompetitionsBinding
import com.crazylegend.viewbinding.viewBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.competitions.epoxy.CompetitionsController
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllCompetitionsFragment :
    BaseErrorFragment() {

    companion object {
        /**
         * Maps the fragment's root view to its CompetitionsBinding, and the viewBinding delegate
         * is given this function to do the binding.
         */
        private object AllCompetitionsBinder :
            (View) -> CompetitionsBinding {
            override fun invoke(view: View) = CompetitionsBinding.bind(view)
        }
    }

    val binding by viewBinding(AllCompetitionsBinder)


    /**
     * Assigned only inside the setup block in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: CompetitionsController

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * The factory lambda is read lazily on first access, so viewModelFactory must be injected
     * before viewModel is touched.
     */
    private val viewModel by activityViewModels<CompetitionsViewModel> { viewModelFactory }


    override fun getLayoutId(): Int {
        return R.layout.fragment_all_competitions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logScreenView(
            "All Competitions",
            requireActivity()
        )

        lifecycleScope.launchWhenCreated {
            controller = CompetitionsController()

            with(binding.allCompetitionsRv) {
                setController(controller)
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            }

            viewModel.competitionsLiveData.observe(
                viewLifecycleOwner,
                CompetitionListObserver(this@AllCompetitionsFragment)
            )


            viewModel.loadStateLive.observe(
                viewLifecycleOwner,
                LoadStateObserver(this@AllCompetitionsFragment)
            )

            // Runs in the ViewModel's scope, so the load is not cancelled with this fragment's
            // view, only when the ViewModel is cleared.
            viewModel.viewModelScope.launch {
                viewModel.loadCompetitions()
            }
        }

    }


}
