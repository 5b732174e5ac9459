/*
 * Passes the latest sent Intent to observers: send writes to one flow kept in the companion
 * object, and every instance's intents LiveData reads that same flow, so all instances share what
 * is sent.
 */
package app.intent.feed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.content.ui.SingletonHolder
import kotlinx.coroutines.flow.MutableStateFlow

class IntentChannelImpl(context: Context) : IntentChannel {
    companion object: SingletonHolder<IntentChannelImpl, Context>(ChannelFactory) {
        // Shared across instances; holds the last sent intent
        private val channel: MutableStateFlow<Intent?> = MutableStateFlow(null)
    }

    override val intents: LiveData<Intent?> = channel.asLiveData()

    override fun send(intent: Intent) {
        channel.value = intent
    }
}
