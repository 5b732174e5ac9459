/*
 * Epoxy model for a finished competition's header card. It shows the background, title, end date
 * and entry count from competitionWinners. It then builds nested WinnerModelBase rows. The rows
 * come from winnerList, not from competitionWinners.winners, and both lateinit attributes must be
 * set before bind.
 */
package app.competition.binding

import android.text.format.DateUtils
import app.competition.model.CompetitionWinners
import app.competition.model.Winner
import app.feed.home.base.EpoxyModelBase
import app.ui.binding.CompetitionCardBinding2
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.Glide
import com.muuzzer_wq.android.apps.readers_writers.community.R

abstract class WinnersHeaderModel : EpoxyModelBase<CompetitionCardBinding2>() {

    @EpoxyAttribute
    lateinit var winnerList: List<Winner>

    @EpoxyAttribute
    lateinit var competitionWinners: CompetitionWinners

    override fun bind(view: CompetitionCardBinding2) {
        val context = view.root.context
        // The background loads only for a non-null, non-empty URL; otherwise the image view is not
        // touched.
        competitionWinners.competitionBgUrl?.let {
            if (it.isNotEmpty()) {
                Glide.with(context).load(it).into(view.imvCompetitionBg)
            }
        }
        view.competitionTitle.text = competitionWinners.competitionTitle
        // endDate is turned into epoch millis and formatted with date, year and abbreviated month.
        // The result fills the ended_on string.
        view.endedOn.text = context.getString(
            R.string.ended_on,
            DateUtils.formatDateTime(
                context,
                competitionWinners.endDate.toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
            )
        )
        view.numEntries.text =
            context.getString(R.string.numentries, competitionWinners.numEntries)

        // The spacing call sits inside withModels, so it runs each time the nested models are
        // rebuilt.
        view.winnerHandles.withModels {
            view.winnerHandles.setItemSpacingDp(10)
            // Sorting by ascending position puts position 1 first. Each row's Epoxy id is the
            // user's userId, so two wins by one user share an id.
            winnerList.sortedWith(PositionComparator<Winner>()).forEach { winner ->
                winnerModelBase {
                    id(winner.userHandle.userId)
                    winner(winner)
                }
            }
        }

    }
}
