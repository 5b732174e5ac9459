/*
 * Handles clicks in a two-button dialog by view id, ignoring a null view and any other id. The
 * first button opens HandleChangeActivity, passing its intent through HandleIntentSetup first. The
 * second builds an email to a support address read from resources and shows an app chooser for it.
 */
package app.auth.data

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.login.HandleChangeActivity
import com.lorredex.ui.auth.login.LoginWithEmailActivity
import app.ui.buttondialog.ViewClickCallback

class ContactSupportClickListener(private val activity: LoginWithEmailActivity) : ViewClickCallback() {
    override fun onViewClicked(view: View?) {
        view?.let {
            when (it.id) {
                R.id.first_btn -> {
                    val intent = Intent(activity, HandleChangeActivity::class.java)
                    HandleIntentSetup.invoke(intent)
                    activity.startActivity(intent, null)
                }
                R.id.second_btn -> {
                    val emailString = activity.getString(R.string.muuzzer_mail)
                    val subjectString = activity.getString(R.string.email_subject)
                    val titleString = activity.getString(R.string.choose_email_app)
                    val emailIntent = Intent(Intent.ACTION_SEND).apply {
                        // The message/rfc822 type narrows the chooser to apps that declare they
                        // handle email messages.
                        type = "message/rfc822"
                    }
                    // Add data to the intent, the receiving app will decide what to do with it.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailString))
                    // The body is left empty so the user writes the message in the chosen app.
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectString)
                    // If no app matches, startActivity throws ActivityNotFoundException; catching
                    // it makes the tap do nothing instead of crashing.
                    try {
                        activity.startActivity(
                            Intent.createChooser(
                                emailIntent,
                                titleString
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        // No email client is set up on the device
                    }
                }
            }
        }
    }

    /**
     * A function object applied to the handle-change intent; its invoke body is empty, so the
     * intent launches unchanged.
     */
    object HandleIntentSetup : (Intent) -> Unit {
        override fun invoke(intent: Intent) {

        }

    }
}
