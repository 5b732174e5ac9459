/*
 * Validates the handle field after each edit and shows or clears the error on the handle layout
 * through EditProfileActivity.
 */
package app.profile.handlers

import android.text.Editable
import android.text.TextWatcher
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.activity.EditProfileActivity
import app.util.CoroutineUtils
import app.util.isValidHandle

class HandleTextWatcher constructor(private val activity: EditProfileActivity): TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Sets the busy flag on every edit, before validation runs.
        activity.isBusy = true
        // The error shows when isValidHandle rejects the text or when the field is empty; any
        // other text clears it.
        if (!CoroutineUtils.isValidHandle(s.toString()) || s?.length == 0) {
            EditProfileActivity.showFieldError(
                activity,
                activity.binding.handleLayout,
                activity.getString(R.string.handle_text_validation_failed)
            )
        } else {
            EditProfileActivity.resetFieldError(
                activity,
                activity.binding.handleLayout
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

}
