package com.lorredex.ui.competitions.epoxy

import app.competition.binding.CompetitionsItemModel_
import app.competition.model.Competition
import com.airbnb.epoxy.TypedEpoxyController

/**
 * Epoxy controller for a list of [Competition]s
 * Single-type controller, it accepts lists of only one type
 */
class CompetitionsController: TypedEpoxyController<List<Competition>>() {

    /**
     * Null or empty data builds no models. Items are added in list order, one model per
     * competition.
     */
    override fun buildModels(data: List<Competition>?) {
        data?.let { competitionList ->
            if(competitionList.isNotEmpty()) {
                for(c in competitionList) {
                    add(
                        CompetitionsItemModel_()
                            .withValues(c.competitionEntity.id)
                            .withCompetition(c)
                    )
                }
            }
        }
    }

}
