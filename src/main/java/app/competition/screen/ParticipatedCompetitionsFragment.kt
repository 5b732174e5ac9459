/*
 * Shows the competitions the user has taken part in, reusing the all-competitions layout and
 * binding type. After view creation it puts a CompetitionsController on the RecyclerView, observes
 * the participated list and the load state, and starts the fetch in the ViewModel's scope. The
 * CompetitionsViewModel is scoped to the activity, so this load state is the same LiveData that
 * other fragments of that activity observe.
 */
package app.competition.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.BaseErrorFragment
import app.competitions.viewmodel.CompetitionsViewModel
import app.intent.feed.MultiViewModelFactory
import app.ui.binding.CompetitionsBinding
import com.crazylegend.viewbinding.viewBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.competitions.epoxy.CompetitionsController
import javax.inject.Inject
import kotlinx.coroutines.launch

class ParticipatedCompetitionsFragment :
    BaseErrorFragment() {

    companion object {
        private object ParticipatedCompetitionsBinder :
            (View) -> CompetitionsBinding {
            override fun invoke(view: View) = CompetitionsBinding.bind(view)
        }
    }

    val binding by viewBinding(ParticipatedCompetitionsBinder)


    lateinit var controller: CompetitionsController

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    private val viewModel by activityViewModels<CompetitionsViewModel> { viewModelFactory }


    override fun getLayoutId(): Int {
        // Uses the same layout as AllCompetitionsFragment, which is why binding.allCompetitionsRv
        // exists here.
        return R.layout.fragment_all_competitions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launchWhenCreated {
            controller = CompetitionsController()

            with(binding.allCompetitionsRv) {
                setController(controller)
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            }

            viewModel.participatedLiveData.observe(
                viewLifecycleOwner,
                WinnersDataObserver(this@ParticipatedCompetitionsFragment)
            )

            // The fetch outlives this fragment's view and is cancelled only when the ViewModel is
            // cleared.
            viewModel.viewModelScope.launch {
                viewModel.getAllParticipatedCompetitions()
            }


            // Registered after the fetch starts. LiveData then delivers only the latest value set
            // before registration, so earlier intermediate states are not seen.
            viewModel.loadStateLive.observe(
                viewLifecycleOwner,
                WinnersStateObserver(this@ParticipatedCompetitionsFragment)
            )
        }
    }


}
