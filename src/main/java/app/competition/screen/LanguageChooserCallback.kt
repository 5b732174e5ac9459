/*
 * Starts participation in the given competition with whichever language the user picks in a
 * LanguageChooserSheet2. ParticipateClickListener hands it to that sheet when the activity already
 * has languages.
 */
package app.competition.screen

import app.competition.model.Competition
import app.ui.buttondialog.LanguageChooserSheet2
import com.lorredex.domain.content.Language
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

internal class LanguageChooserCallback(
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
