/*
 * Builds the winners list in two passes: shimmer placeholders first, then one parent model per
 * competition carrying its winner list. Each model takes its id from its item, and Epoxy matches
 * models by id when diffing, so ids should not repeat across the two lists.
 */
package com.lorredex.ui.competitions.epoxy

import app.competition.binding.CompetitionWinnerParentModel_
import app.competition.binding.CompetitionsWinnerShimmerDummy_
import app.competition.model.CompetitionWinners
import app.competition.model.DummyUiWinner
import com.airbnb.epoxy.Typed2EpoxyController

/**
 * Winners epoxy controller aimed at populating the winners list for each competition
 *
 * Contains 2 different epoxy models: the shimmer models for [DummyUiWinner] and a parent model
 * per [CompetitionWinners]
 */
class WinnersController : Typed2EpoxyController<List<DummyUiWinner>, List<CompetitionWinners>>() {

    override fun buildModels(shimmerData: List<DummyUiWinner>?, winnersData: List<CompetitionWinners>?) {
        // A null or empty shimmer list adds no placeholders; when both lists are given,
        // placeholders appear above the real rows.
        shimmerData?.let { dummyUiWinners ->
            if(dummyUiWinners.isNotEmpty()) {
                for(d in dummyUiWinners) {
                    add(
                        CompetitionsWinnerShimmerDummy_()
                            .id(d.id)
                    )
                }
            }
        }

        winnersData?.let { competitionWinnersList ->
            if(competitionWinnersList.isNotEmpty()) {
                for(c in competitionWinnersList) {
                    add(
                        CompetitionWinnerParentModel_()
                            .id(c.competitionId)
                            .winnerList(c.winners)
                            .competitionWinners(c)
                    )
                }
            }
        }
    }
}
