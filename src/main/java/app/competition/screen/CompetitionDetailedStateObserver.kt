/*
 * Reacts to load-state changes on the competition detail screen. While loading it shows the
 * progress indicator. On error it hides the participate button and shows a red, slide-in snackbar
 * with a generic message.
 */
package app.competition.screen

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.data.resource.ResourceStatus
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

class CompetitionDetailedStateObserver(private val activity: CompetitionDetailedActivity) :
    Observer<ResourceStatus?> {

    override fun onChanged(resourceStatus: ResourceStatus?) {

        when (resourceStatus) {
            ResourceStatus.LOADING -> {
                    activity.binding.progressIndicator.show()
            }
            ResourceStatus.ERROR -> {
                activity.binding.participateButton.visibility = View.GONE
                activity.binding.progressIndicator.hide()

                val errorMessage = activity.getString(R.string.oops_something_v2)

                val snackbar = Snackbar.make(
                    activity.findViewById<View>(android.R.id.content)!!, errorMessage,
                    Snackbar.LENGTH_LONG
                )

                snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)

                try {
                    // If the text view is missing, the !! throws; if the colour lookup fails, it
                    // throws too. In either case the catch skips styling and the snackbar is still
                    // shown with default looks.
                    snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
                        .setMaxLines(3)
                    snackbar.view.setBackgroundColor(activity.getColor(R.color.error_red))
                } catch (throwable: Throwable) {
                }
                snackbar.show()
            }
            else -> {
                // SUCCESS, null and any other status only hide the indicator.
                activity.binding.progressIndicator.hide()

            }

        }


    }
}
