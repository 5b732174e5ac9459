package app.broadcast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.content.ui.SingletonHolder

/**
 * Sends the app's local broadcasts: the action type and its extras, in the intent that
 * ReceiverRegistrar registers LocalReceiver for.
 */
class BroadcastSender private constructor(context: Context) {

    private val broadcastManager = LocalBroadcastManager.getInstance(context)

    fun sendBroadcast(actionType: Int, extras: Bundle) {
        val intent = Intent("com.muuzzer_wq.android.apps.readers_writers.community.BROADCAST_ACTION")
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.BROADCAST_ACTION_TYPE", actionType)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.BROADCAST_EXTRA_DATA", extras)
        broadcastManager.sendBroadcast(intent)
    }

    companion object : SingletonHolder<BroadcastSender, Context>(::BroadcastSender)
}
