/*
 * Puts the given EditorConfig into an Intent under the editor_config extra key, as a Parcelable
 * that the receiving screen reads back.
 */
package app.editor.listener

import android.content.Intent

class EditorConfigExtraPutter(
    private val config: EditorConfig
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.run {
            putExtra(
                "com.muuzzer_wq.android.apps.readers_writers.community.editor_config",
                config
            )
        }
    }
}
