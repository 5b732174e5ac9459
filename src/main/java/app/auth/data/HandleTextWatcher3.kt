/*
 * Checks the confirm-handle field after each edit and shows or clears an error on
 * confirmHandleLayout through the activity's companion helpers. The text must first be a valid
 * handle and then equal the change-handle field.
 */
package app.auth.data

import android.text.Editable
import android.text.TextWatcher
import app.util.isValidHandle
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.login.HandleChangeActivity
import com.lorredex.ui.auth.login.HandleChangeActivity.Companion.clearHandleError
import com.lorredex.ui.auth.login.HandleChangeActivity.Companion.showHandleError

class HandleTextWatcher3(private val activity: HandleChangeActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


    override fun afterTextChanged(s: Editable?) {
        // Blank or badly formed input is reported first. The mismatch message therefore appears
        // only once the text is itself a valid handle.
        if (s.isNullOrBlank() || !s.toString().isValidHandle()) {
            activity.showHandleError(activity.binding.confirmHandleLayout, activity.getString(R.string.handle_text_validation_failed))
        } else if (s.toString() != activity.binding.changeHandleEt.text.toString()) {
            activity.showHandleError(activity.binding.confirmHandleLayout, activity.getString(R.string.confirm_handle_dont_match))
        } else
            activity.clearHandleError(activity.binding.confirmHandleLayout)
    }

}
