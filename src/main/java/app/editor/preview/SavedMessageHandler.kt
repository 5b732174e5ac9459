/*
 * Shows a short saved-message toast through the application context whenever invoked, ignoring the
 * resource passed in, even when it is null.
 */
package app.editor.preview

import android.widget.Toast
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity
import app.data.resource.Resource

class SavedMessageHandler(private val activity: NanoTalePreviewActivity) : (Resource<Any>?) -> Unit {

    override fun invoke(input: Resource<Any>?) {
        Toast.makeText(activity.applicationContext, R.string.saved_message, Toast.LENGTH_SHORT)
            .show()
    }
}
