/*
 * Function object that stores the editor config in an intent as an extra under a fixed key.
 */
package app.editor.listener

import android.content.Intent

class EditorConfigExtra(private val config: EditorConfig) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {

        intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.editor_config", config)
    }

}
