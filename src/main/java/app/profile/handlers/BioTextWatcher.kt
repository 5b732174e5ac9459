package app.profile.handlers

import android.text.Editable
import android.text.TextWatcher
import com.lorredex.ui.profile.activity.EditProfileActivity

/** The about-me field was edited: the form is now the user's, so loaded values no longer overwrite it. */
class BioTextWatcher(private val activity: EditProfileActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.isBusy = true
    }
}
