/*
 * Contract for a channel that accepts intents and exposes the latest one as LiveData.
 */
package app.intent.feed

import android.content.Intent
import androidx.lifecycle.LiveData

interface IntentChannel {
    val intents: LiveData<Intent?>

    fun send(intent: Intent)
}
