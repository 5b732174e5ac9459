/*
 * Handles a save result for the nano tale editor. A success carrying data becomes the editor's
 * draft and triggers a short toast. Any other case, including a success with null data, shows a
 * long, sliding snackbar on the activity's content view.
 */
package app.editor.listener

import android.widget.TextView
import android.widget.Toast
import app.data.resource.Resource
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import com.lorredex.ui.editor.screen.NanoTaleEditor

class SaveResultHandler(private val editor: NanoTaleEditor): (Resource<out Any>) -> Unit {

    override fun invoke(result: Resource<out Any>) {
        val data = result.data

        if (result.isSuccess && data != null) {
            // The cast assumes a successful payload is a Content; any other type throws here.
            editor.draft = data as Content

            Toast.makeText(editor.applicationContext, R.string.editor_result_save_as_draft, Toast.LENGTH_SHORT).show()
        } else Snackbar.make(editor.findViewById<android.view.View>(android.R.id.content)!!,
            editor.getString(R.string.oops_something), Snackbar.LENGTH_LONG).apply {
            animationMode = Snackbar.ANIMATION_MODE_SLIDE
            view.apply {
                // Styling errors are swallowed so the snackbar still shows, just with its default
                // look.
                try {
                    (findViewById<TextView>(R.id.snackbar_text))!!.maxLines = 3
                    setBackgroundColor(editor.getColor(R.color.error_red))
                } catch (ignored: Throwable) { }
            }
        }.show()

    }

}
