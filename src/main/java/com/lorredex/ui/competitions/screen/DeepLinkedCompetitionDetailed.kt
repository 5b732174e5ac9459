/*
 * Shows a deep-linked competition by first downloading its details. On success it hands over to
 * the parent's normal loading; on failure it shows the error view.
 */
package com.lorredex.ui.competitions.screen

import android.os.Bundle
import android.view.View
import app.competition.screen.LoadingStateObserver
import app.competition.screen.errorView

class DeepLinkedCompetitionDetailed : CompetitionDetailedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the parent's
        // onCreate can use them.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun loadCompetition() {
        viewModel.downloadCompetitionDetailsLiveDataResponse(competitionId)
            .observe(this) {
                if (it) {
                    super.loadCompetition()
                } else {
                    binding.errorView.visibility = View.VISIBLE
                }
            }
        viewModel.loadStateLive.observe(this, LoadingStateObserver(this))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
