package app.competition.binding

import app.competition.model.Winner
import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder for the winner item model (generated form): the setters the winners
 * list calls, and the extension that adds one model to a controller.
 */
class WinnerModelBaseModelBuilder(val model: CompetitionWinnerItemModel_) {
    fun id(vararg ids: Number?) {
        model.id(*ids)
    }

    fun winner(winner: Winner) {
        model.withWinner(winner)
    }
}

inline fun ModelCollector.winnerModelBase(modelInitializer: WinnerModelBaseModelBuilder.() -> Unit) {
    add(WinnerModelBaseModelBuilder(CompetitionWinnerItemModel_()).apply(modelInitializer).model)
}
