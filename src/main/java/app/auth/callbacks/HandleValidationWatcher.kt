/*
 * Checks the sign-up handle field after every edit and stores the outcome under "handle" in the
 * activity's validFields, where true means failed, matching the email watcher. It then updates the
 * handle layout with the matching SignupActivity marker.
 */
package app.auth.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.util.isValidHandle
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.common.SignupActivity

internal class HandleValidationWatcher(private val activity: SignupActivity) : TextWatcher {
  override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

  }

  override fun afterTextChanged(editable: Editable?) {
    // Fails on null or blank text, text rejected by isValidHandle, or fewer than 3 characters;
    // "ab" is marked invalid even if isValidHandle accepts it.
    if (editable.isNullOrBlank() || !editable.toString().isValidHandle() || editable.length < 3) {
      activity.validFields["handle"] = true
      SignupActivity.markFieldInvalid(
        activity, activity.binding.handleNameLayout,
        activity.getString(R.string.handle_text_validation_failed), 0
      )

    } else {
      activity.validFields["handle"] = false
      SignupActivity.markFieldValid(activity, activity.binding.handleNameLayout, 0)
    }
  }

}
