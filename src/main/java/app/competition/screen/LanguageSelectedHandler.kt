/*
 * Runs when the user picks a language on the detailed competition screen. It sets the translate
 * view to the in-progress text and asks the activity's view model to translate the competition
 * description, passing the fixed code "en" and the picked language's id. The result is observed,
 * tied to the activity's lifecycle, by a TranslationObserver.
 */
package app.competition.screen

import app.competition.model.Competition
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity
import app.competition.screen.DetailedActivityCallbacks
import app.competition.screen.TranslationObserver
import app.main.ui.competitions.viewmodel.translateTo

class LanguageSelectedHandler(
    private val activity: CompetitionDetailedActivity,
    private val competition: Competition
) : Function1<Language, Unit> {
    override fun invoke(language: Language) {

        val description = competition.competitionEntity.description
        val translateView = activity.binding.tvTranslate
        val descriptionView = activity.binding.tvDescription
        // TranslationObserver casts this holder back to DetailedActivityCallbacks to reach the
        // activity, so it must be that type.
        val crossRefObserver = DetailedActivityCallbacks(activity)
        translateView.text =
            activity.getString(R.string.translating_progress)
        activity.viewModel.translateTo(
            description,
            "en",
            language.id
        ).observe(
            activity,
            TranslationObserver(activity, descriptionView, translateView, crossRefObserver)
        )
    }

}
