/*
 * Handles the participate button. It logs an analytics event, then shows a language chooser whose
 * selection starts participation in the competition. Which chooser appears depends on whether the
 * activity already holds a language list.
 */
package app.competition.screen

import android.view.View
import app.competition.model.Competition
import app.ui.buttondialog.LanguageChooserSheet
import app.ui.buttondialog.LanguageChooserSheet2
import com.google.android.material.button.MaterialButton
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

internal class ParticipateClickListener(
  private val view: View?,
  private val activity: CompetitionDetailedActivity,
  private val competition: Competition
) : View.OnClickListener {
  override fun onClick(v: View) {
    val button = view as MaterialButton?
    // Present the language chooser.
    activity.analytics.logContentSelected("Participate Btn Clicked", "Competitions")
    // With no activity languages, the plain LanguageChooserSheet is used with its Indian section
    // hidden. Otherwise LanguageChooserSheet2 is given the activity's list.
    val dialog = if (activity.languages.isEmpty()) {
      LanguageChooserSheet(ParticipateLanguageCallback(activity, competition)).apply {
        showIndianSection = false
      }
    } else {
      LanguageChooserSheet2(
        activity.getString(R.string.choose_langauge_writing_title),
        listener = LanguageChooserCallback(activity, competition)
      )
        .apply {
          // Inside apply the receiver is the sheet, so the label makes sure the listener's own
          // activity is read.
          languages = this@ParticipateClickListener.activity.languages
        }
    }

    dialog.show(activity.supportFragmentManager, "Language chooser")
  }
}
