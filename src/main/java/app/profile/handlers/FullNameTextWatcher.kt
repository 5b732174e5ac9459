/*
 * Validates the full-name field after each edit, showing or clearing the error on its layout
 * through EditProfileActivity.
 */
package app.profile.handlers

import android.text.Editable
import android.text.TextWatcher
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.activity.EditProfileActivity

class FullNameTextWatcher constructor(private val activity: EditProfileActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Marks the activity busy on every edit, whether or not the text passes.
        activity.isBusy = true
        val text: String = s.toString()
        // The whole text must be ASCII letters and spaces, at least one character long: "Ann Lee"
        // passes, while "O'Neil", "Zoë" or an empty field fail.
        val pattern = java.util.regex.Pattern.compile("^[a-zA-Z ]+")
        if (!pattern.matcher(text).matches()) {
            EditProfileActivity.showFieldError(
                activity,
                activity.binding.fullNameLayout,
                activity.getString(R.string.full_name_validation_failed)
            )
        } else {
            EditProfileActivity.resetFieldError(
                activity,
                activity.binding.fullNameLayout
            )
        }
    }

}
