/*
 * Observer for the result of a description translation. A non-empty result is formatted as HTML
 * into the description view, and the toggle switches to the show-original label. The translation
 * is also stored on the holder's activity as searchQuery, with initialized set. A null or empty
 * result shows a short sliding error snackbar instead.
 */
package app.competition.screen

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity
import app.content.ui.HtmlFormatter
import timber.log.Timber

class TranslationObserver(
    private val activity: CompetitionDetailedActivity,
    private val translatedView: TextView,
    private val toggleView: TextView,
    private val holder: CompetitionDetailedActivity.Callback2
) : Observer<String?> {
    override fun onChanged(translation: String?) {
        if (!translation.isNullOrEmpty()) {
            val rawHtml = HtmlFormatter.buildFormattedHtml(activity, translation)
            Timber.d("[Translated] ==> $rawHtml")
            translatedView.text = rawHtml
            toggleView.text = activity.getString(R.string.translated_show_originak)

            (holder as DetailedActivityCallbacks).activity.apply {
                translation?.let {
                    searchQuery = it
                    initialized = true
                }


            }
        } else {
            val errorMsg = activity.getString(R.string.translation_error_lbl)
            // The activity's content root anchors the snackbar. The !! requires the activity to
            // already have a content view.
            val presentRoot = activity.findViewById<View>(android.R.id.content)!!
            Snackbar.make(presentRoot, errorMsg, Snackbar.LENGTH_SHORT)
                .apply {
                    setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                    // Styling failures are swallowed, so the snackbar is still shown even if its
                    // text view cannot be found or cast.
                    try {
                        with(view) {
                            (findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 3

                            setBackgroundColor(activity.getColor(R.color.error_red))
                        }
                    } catch (e: Throwable) {
                    }

                }.show()


        }
    }
}
