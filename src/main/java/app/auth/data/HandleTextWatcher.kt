/*
 * Checks the handle field with isValidWord after each edit and shows or clears an error on the
 * handle name layout. It also calls the view model's setLoading to match the result. Only
 * afterTextChanged does work.
 */
package app.auth.data

import android.text.Editable
import android.text.TextWatcher
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.login.LoginWithEmailActivity
import app.util.isValidWord

class HandleTextWatcher(private val activity: LoginWithEmailActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Null or blank text takes the same error path as a failed check, so an emptied field
        // shows the error.
        if(s != null && !s.isBlank()){
            if(s.toString().isValidWord()){
                activity.binding.handleNameLayout.error = null
                // setLoading gets false only for a valid handle; invalid or blank input passes
                // true.
                activity.viewModel.setLoading(false)
            } else {
                activity.binding.handleNameLayout.error = activity.getString(R.string.handle_text_validation_failed)
                activity.viewModel.setLoading(true)
            }
        }else{
            activity.binding.handleNameLayout.error = activity.getString(R.string.handle_text_validation_failed)
            activity.viewModel.setLoading(true)
        }
    }
}
