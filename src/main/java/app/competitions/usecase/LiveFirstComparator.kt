package app.competitions.usecase

import app.competition.model.Competition
import app.competition.model.CompetitionStatus

/** Orders live competitions first, then upcoming ones, then the rest. */
internal object LiveFirstComparator : Comparator<Competition> {
  /**
   * Example: statuses [other, UPCOMING, LIVE] rank as [1, 0, -1] and sort to [LIVE, UPCOMING,
   * other].
   */
  override fun compare(first: Competition, second: Competition) =
    rank(first).compareTo(rank(second))

  private fun rank(competition: Competition) = when {
    competition.status == CompetitionStatus.LIVE -> -1
    competition.status == CompetitionStatus.UPCOMING -> 0
    else -> 1
  }
}
