/*
 * Fragment that lists competition winners in an Epoxy list, using a view model shared with the
 * host activity. Each time the view lifecycle reaches STARTED, it sets up the list, asks the view
 * model for a winners LiveData and passes every emission to ParticipantsDataObserver. When the
 * lifecycle falls below STARTED, the block is cancelled and its observers are removed.
 */
package app.competition.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.viewbinding.viewBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.WinnersListBinding
import com.lorredex.ui.competitions.epoxy.WinnersController
import app.feedback.ui.BaseErrorFragment
import app.competitions.viewmodel.CompetitionsViewModel
import app.intent.feed.MultiViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class CompetitionWinnersFragment : BaseErrorFragment() {


    val binding by viewBinding(WinnersListBinding::bind)

    // the activity is the owner of this view model
    private val viewModel: CompetitionsViewModel by activityViewModels { viewModelFactory }

    /**
     * Must be injected before viewModel is first read, because the lazy delegate builds the view
     * model from this factory.
     */
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory


    /**
     * One controller per fragment instance, reattached to the list on every restart.
     */
    val winnercontroller: WinnersController = WinnersController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {


                with(binding.winnersList) {
                    layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    setController(winnercontroller)
                    setItemSpacingDp(15)
                }

                val winners = viewModel.launchWinners()
                winners.observe(viewLifecycleOwner) {
                    ParticipantsDataObserver(this@CompetitionWinnersFragment).onChanged(it)
                }
                // awaitCancellation keeps the block suspended until the lifecycle drops below
                // STARTED. The finally then removes the observers, so an observer from an earlier
                // start cannot keep delivering alongside the new one.
                try {
                    awaitCancellation()
                } finally {
                    winners.removeObservers(viewLifecycleOwner)
                }


            }


        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_competition_winners
    }

    companion object
}
