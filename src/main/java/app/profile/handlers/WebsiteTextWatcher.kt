/*
 * Validates the website field after each edit against the Android web URL pattern, showing or
 * clearing the error on its layout.
 */
package app.profile.handlers

import android.text.Editable
import android.text.TextWatcher
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.activity.EditProfileActivity
import androidx.core.util.PatternsCompat
import java.util.regex.Matcher

class WebsiteTextWatcher constructor(private val activity: EditProfileActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val website: String = s.toString()
        // The busy flag is set on every edit, including edits that leave the field empty.
        activity.isBusy = true
        // Empty text is treated as optional here: no check runs and the error display is not
        // touched.
        if (website.isNotEmpty()) {
            val matcher: Matcher = PatternsCompat.WEB_URL.matcher(website)
            // matches() needs the whole text to be a URL, so "example.com" passes but "see
            // example.com" does not.
            if (!matcher.matches()) {
                EditProfileActivity.showFieldError(
                    activity,
                    activity.binding.websiteLayout,
                    activity.getString(R.string.website_validation_failed)
                )
            } else {
                EditProfileActivity.resetFieldError(
                    activity,
                    activity.binding.websiteLayout
                )
            }
        }
    }

}
