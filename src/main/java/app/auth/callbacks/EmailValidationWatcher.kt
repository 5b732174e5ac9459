/*
 * Checks the sign-up email field after every edit and records the outcome in the activity's
 * validFields under "email", then marks the email layout through SignupActivity's markFieldValid
 * or markFieldInvalid. Null or blank text fails before isValidEmail is consulted, so clearing the
 * field marks it invalid with the email error string. The before and during-change hooks do
 * nothing.
 */
package app.auth.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.util.isValidEmail
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.common.SignupActivity

internal class EmailValidationWatcher(private val activity: SignupActivity) : TextWatcher {
  override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

  }

  override fun afterTextChanged(editable: Editable?) {
    // validFields holds true for a field that failed validation
    if (!editable.isNullOrBlank() && editable.toString().isValidEmail()
    ) {
      activity.validFields["email"] = false
      SignupActivity.markFieldValid(activity, activity.binding.emailLayout, 0)
    } else {
      activity.validFields["email"] = true
      SignupActivity.markFieldInvalid(
        activity, activity.binding.emailLayout,
        activity.getString(R.string.input_email_validation_error), 0
      )
    }
  }

}
