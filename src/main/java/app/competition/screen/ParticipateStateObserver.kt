/*
 * Reacts to the status of the participation request. On success it opens the editor that matches
 * the activity's content type, passing an EditorConfig built from a ParticipationSetup. It then
 * logs a draft-created event and sets the activity's finishOnStop flag. On error it hides the
 * progress bar, shows the FAB again, re-enables the participate button and shows a network-error
 * snackbar. Other statuses are ignored.
 */
package app.competition.screen

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.content.ui.model.ContentType
import app.data.resource.ResourceStatus
import app.editor.listener.EditorConfigExtra
import app.editor.listener.EditorConfigExtraPutter
import app.editor.listener.EditorConfig
import app.editor.listener.buildEditorConfig
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.competitions.screen.ParticipateInCompetitionActivity
import com.lorredex.ui.editor.screen.GeneralEditor
import com.lorredex.ui.editor.screen.NanoTaleEditor

class ParticipateStateObserver(private val activity: ParticipateInCompetitionActivity) :
    Observer<ResourceStatus> {
    override fun onChanged(status: ResourceStatus?) {
        // The setup and config are built on every change, including statuses that never use them.
        val participation: ParticipationSetup = ParticipationSetup(activity)
        val editorConfig: EditorConfig = buildEditorConfig(participation)
        when (status) {
            ResourceStatus.SUCCESS -> {
                activity.binding.progressBar.visibility = View.GONE

                // NanoTale content opens NanoTaleEditor and every other content type opens
                // GeneralEditor. The two paths put the config into the intent through different
                // helpers.
                if (activity.contentType is ContentType.NanoTale) {
                    activity.startActivity(
                        Intent(
                            activity,
                            NanoTaleEditor::class.java
                        ).apply {
                            EditorConfigExtra(editorConfig).invoke(this)
                        }
                    )

                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            GeneralEditor::class.java
                        ).apply {
                            EditorConfigExtraPutter(editorConfig).invoke(this)
                        }
                    )

                }

                // Logged once per SUCCESS emission, never on error.
                activity.analyticsHelper.logContentSelected(
                    contentId = "Draft Created",
                    contentType = "Competitions"
                )

                // Set after the editor is started, so the flag is already on when this activity
                // stops behind it.
                activity.finishOnStop = true

            }

            ResourceStatus.ERROR -> {

                activity.binding.progressBar.visibility = View.GONE
                // The FAB comes back and the participate button is enabled again so the user can
                // retry.
                activity.binding.draftSubmitFab.show(
                    null
                )

                activity.binding.participateButton.isEnabled = true
                val errorMessage = activity.getString(R.string.network_error)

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

            else -> {

            }
        }
    }
}
