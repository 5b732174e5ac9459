/*
 * Attached to the keyword input. Gaining focus changes nothing, while losing it closes the
 * suggestion dropdown and asks the input method manager to hide the keyboard.
 */
package app.keywordsearch

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lorredex.ui.keywordsearch.AddKeywordActivity
import com.lorredex.ui.util.widgets.NonTextAutoCompleteTextView

/**
 * Dismisses the keyboard and suggestions dropdown when the search EditText loses focus
 */
class KeyboardDismissListener(private val keywordInput: NonTextAutoCompleteTextView,
                              private val activity: AddKeywordActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // do nothing. Let user type
        } else {
            keywordInput.dismissDropDown()
            // The window token comes from the view losing focus, so the keyboard is hidden only
            // when that view is known.
            if (view != null) {
                val imm = activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
