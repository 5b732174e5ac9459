/*
 * Checks the email field of HandleChangeActivity after each edit: null, blank or invalid text
 * shows the email validation error on changeHandleEmailLayout, and a valid address clears it.
 */
package app.auth.data

import android.text.Editable
import android.text.TextWatcher
import app.util.isValidEmail
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.login.HandleChangeActivity
import com.lorredex.ui.auth.login.HandleChangeActivity.Companion.clearHandleError
import com.lorredex.ui.auth.login.HandleChangeActivity.Companion.showHandleError

class EmailTextWatcher2 internal constructor(private val handleChangeActivity: HandleChangeActivity) :
    TextWatcher {

    /**
     * Only afterTextChanged acts; TextWatcher requires these two callbacks, and they do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        when {
            // The null and blank test comes first, so toString runs only on non-null text.
            s.isNullOrBlank() || !s.toString().isValidEmail() -> handleChangeActivity.run {
                showHandleError(
                    handleChangeActivity.binding.changeHandleEmailLayout,
                    getString(R.string.input_email_validation_error)
                )
            }
            else -> handleChangeActivity.run {
                clearHandleError(handleChangeActivity.binding.changeHandleEmailLayout)
            }
        }
    }

}
