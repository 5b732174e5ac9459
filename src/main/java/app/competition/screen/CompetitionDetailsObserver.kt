/*
 * Fills the competition detail screen each time a Competition arrives. It resolves the allowed
 * languages, formats the dates and word limit, and renders the rules as HTML into the binding's
 * views. It also wires the back, scroll, translate and participate listeners, and enables
 * participation for every status except expired and upcoming. A null value instead shows an error
 * snackbar. The resolved languages are stored in activity.languages and feed the languages label.
 */
package app.competition.screen

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.competition.model.Competition
import app.competition.model.CompetitionStatus
import app.content.ui.GlobalObjectsManager
import app.content.ui.HtmlFormatter
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

class CompetitionDetailsObserver(
    private val activity: CompetitionDetailedActivity
) : Observer<Competition?> {

    override fun onChanged(competition: Competition?) {
        if (competition != null) {
            val competitionEntity = competition.competitionEntity

            // Each comma-separated code is looked up in the map from GlobalObjectsManager, and
            // unknown codes are dropped; for example "en,fr,xx" with only en and fr known yields
            // two languages. Entries are not trimmed, so "en, fr" looks up " fr". A null string
            // gives an empty list.
            activity.languages = competitionEntity.commaSeparatedLanguages?.split(",")
                ?.mapNotNull {
                    GlobalObjectsManager.getLanguages(activity)[it]
                }.orEmpty()

            activity.binding.titleView.text = competitionEntity.title

            // Formats the date only, with year and abbreviated month and no time of day.
            activity.binding.contentSettings.startDate.text = DateUtils.formatDateTime(
                activity.applicationContext,
                competitionEntity.startDate.toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
            )
            activity.binding.contentSettings.endDate.text = DateUtils.formatDateTime(
                activity.applicationContext,
                competitionEntity.endDate.toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
            )

            activity.binding.contentSettings.wordLimit.text =
                competitionEntity.wordLimit.toString()

            activity.binding.contentSettings.contentType.text =
                competition.contentType.name

            // An empty list, which includes the case where no code matched, shows the
            // all-languages text; otherwise the names are joined with " , ", for example "English
            // , French".
            activity.binding.languagesView.text =
                if (activity.languages.isNotEmpty()) activity.languages.joinToString(" , ") { it.name }
                else activity.getString(R.string.all_supported_languages)

            // The rules text comes from the prize description, rendered through HtmlFormatter.
            activity.binding.rulesView.text = HtmlFormatter.buildFormattedHtml(
                activity,
                competition.prize.description
            )


            activity.binding.descriptionView.text = competitionEntity.description


            with(activity.binding.rootView) {
                // A new layout listener is added on every non-null emission, and none is removed
                // here.
                viewTreeObserver.addOnGlobalLayoutListener(
                    BackgroundLoadListener(
                        activity,
                        competition
                    )
                )
            }

            activity.binding.scrollView.setOnScrollChangeListener(
                ScrollTranslationListener(
                    activity
                )
            )

            activity.binding.backButton.setOnClickListener(
                BackButtonClickListener(
                    activity.binding.backButton,
                    activity
                )
            )
            // Translate stays hidden until a competition has arrived, since its listener needs
            // that competition.
            activity.binding.translateButton.visibility = View.VISIBLE
            activity.binding.translateButton.setOnClickListener(
                TranslateClickListener(
                    activity.binding.translateButton,
                    activity,
                    competition
                )
            )

            // Expired and upcoming competitions get a greyed, disabled button and no new click
            // listener. Disabling also blocks clicks on any listener left from an earlier
            // emission.
            if (competition.status == CompetitionStatus.EXPIRED || competition.status == CompetitionStatus.UPCOMING) {
                activity.binding.participateButton.apply {
                    isEnabled = false
                    isClickable = false
                    setBackgroundColor(activity.getColor(R.color.grey_2))
                }

            } else {
                activity.binding.participateButton.apply {
                    isEnabled = true
                    isClickable = true
                    setBackgroundColor(activity.getColor(R.color.black))
                }

                // Only competitions in other statuses get a ParticipateClickListener bound to this
                // competition.
                activity.binding.participateButton.setOnClickListener(
                    ParticipateClickListener(
                        activity.binding.participateButton,
                        activity, competition
                    )
                )
            }


        } else {


            // A null competition is treated as a failed load. The snackbar is styled as in
            // CompetitionDetailedStateObserver, and any failure while styling is ignored.
            val errorMessage = activity.getString(R.string.oops_something)

            val snackbar = Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!, errorMessage,
                Snackbar.LENGTH_LONG
            )

            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)

            try {
                snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
                    .setMaxLines(3)
                snackbar.view.setBackgroundColor(activity.getColor(R.color.error_red))
            } catch (throwable: Throwable) {
            }
            snackbar.show()

        }
    }
}
