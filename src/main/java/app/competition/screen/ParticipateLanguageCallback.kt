/*
 * Starts participation in the competition with the language chosen in the plain
 * LanguageChooserSheet, which ParticipateClickListener opens when the activity has no language
 * list. It does the same as LanguageChooserCallback.
 */
package app.competition.screen

import app.competition.model.Competition
import app.ui.buttondialog.LanguageChooserSheet2
import com.lorredex.domain.content.Language
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

internal class ParticipateLanguageCallback(
  private val activity: CompetitionDetailedActivity,
  private val competition: Competition
) : LanguageChooserSheet2.LanguageSelectedListener {
  override fun onSelected(language: Language) {
    CompetitionDetailedActivity.startParticipation(
      activity,
      competition,
      language
    )
  }
}
