/*
 * Registers LocalReceiver.shared with LocalBroadcastManager when an instance is built. Because
 * this happens in init, the receiver is registered once for each ReceiverRegistrar created.
 */
package app.broadcast

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.content.ui.SingletonHolder

class ReceiverRegistrar private constructor(context: Context) {

  companion object : SingletonHolder<ReceiverRegistrar, Context>(::ReceiverRegistrar)

  private val tag : String = ReceiverRegistrar::class.java.simpleName

  private var broadcastManager =
    LocalBroadcastManager.getInstance(context)

  init {
    val receiver = LocalReceiver.shared

    // Only intents with exactly this action reach the receiver.
    val filter = IntentFilter("com.muuzzer_wq.android.apps.readers_writers.community.BROADCAST_ACTION")
    broadcastManager.registerReceiver(receiver, filter)
  }
}
