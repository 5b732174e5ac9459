/*
 * Handles the translate control on the competition screen. When the activity's searchQuery is not
 * blank, each click swaps the description between the stored original and that text formatted as
 * HTML, flipping the label and the initialized flag. Otherwise it opens a LanguageChooserSheet2 so
 * the user can pick a language to translate into.
 */
package app.competition.screen

import android.view.View
import android.widget.LinearLayout
import app.competition.model.Competition
import app.content.ui.GlobalObjectsManager
import app.content.ui.HtmlFormatter
import app.ui.buttondialog.LanguageChooserSheet2
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

internal class TranslateClickListener(
  private val view: View?,
  private val activity: CompetitionDetailedActivity,
  private val competition: Competition
) : View.OnClickListener {
  override fun onClick(v: View) {
    val layout = view as LinearLayout?

    if (!activity.searchQuery.isBlank()) {
      // Toggle between the original and the translated text.
      if (activity.initialized) {
        activity.binding.descriptionText.text = competition.competitionEntity.description
        activity.binding.translateLabel.text = activity.getString(R.string.translate_lbl)
        activity.initialized = false
      } else {
        activity.binding.descriptionText.text =
          HtmlFormatter.buildFormattedHtml(activity, activity.searchQuery)
        activity.binding.translateLabel.text =
          activity.getString(R.string.translated_show_originak)
        activity.initialized = true
      }
    } else {
      // Ask for the language to translate into.
      val listener = LanguageSelectedHandler(activity, competition)
      // A disabled message is passed only when the activity has no languages of its own.
      val disabledMessage = if (activity.languages.isNotEmpty()) null else activity.getString(
        R.string.no_assamese_support
      )
      val dialog = LanguageChooserSheet2(
        activity.getString(R.string.translate_popup_header),
        disabledMessage,
        LanguageSelectListener(listener)
      )
      dialog.languages =
        (if (activity.languages.isEmpty()) GlobalObjectsManager.getLanguages(activity).values.toList() else activity.languages).filter {
          return@filter (it?.id != "as" && it?.id != "en")
        }

      dialog.show(activity.supportFragmentManager, "Translation Pop up")

    }
  }
}
