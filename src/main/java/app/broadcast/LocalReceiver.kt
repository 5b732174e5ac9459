/*
 * Receives local broadcasts and hands each one to registered listeners as an integer action code
 * plus an optional Bundle. ReceiverRegistrar registers the shared instance, so listeners added to
 * it hear every matching broadcast. Listeners are kept in an insertion-ordered set and are called
 * one after another inside onReceive.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.LinkedHashSet
import timber.log.Timber

class LocalReceiver private constructor() : BroadcastReceiver() {

  companion object {
    val shared = LocalReceiver()
    val empty : LocalReceiver? = null
  }

  interface BroadcastListener {
    fun onBroadcast(action: Int, extra: Bundle?)
  }

  /**
   * Listeners notified of every received broadcast, in the order they were
   * added. Each listener is held only once.
   */
  private val listeners = LinkedHashSet<BroadcastListener>()

  fun addListener(listener: BroadcastListener) {
    // The contains check stops a repeated add of the same listener from logging again. The set
    // would ignore the duplicate anyway.
    if (!listeners.contains(listener)) {
      Timber.d("[Added listener] = [%s]", listener::class.java.simpleName)
      listeners.add(listener)
      Timber.d(
        "[Elements] ==> [%s]",
        listeners.joinToString(",") { it.javaClass.simpleName })
    }
  }

  fun removeListener(listener: BroadcastListener) {
    Timber.d("[Removed listener] = [%s]", listener::class.java.simpleName)
    if (listeners.contains(listener))
      listeners.remove(listener)
  }

  override fun onReceive(context: Context?, intent: Intent) {
    Timber.d("[onReceive]")

    val extras = intent.getBundleExtra("com.muuzzer_wq.android.apps.readers_writers.community.BROADCAST_EXTRA_DATA")
    // If the action extra is missing, the action is 0. If the bundle extra is missing, listeners
    // get null.
    val actionType = intent.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.BROADCAST_ACTION_TYPE", 0)

    Timber.d("[notifyListeners] [listeners.size] => %s", listeners.size)

    // Listeners run in the order they were added. A listener must not add or remove listeners from
    // inside onBroadcast, because changing the LinkedHashSet during forEach throws
    // ConcurrentModificationException.
    listeners.forEach {
      Timber.d("Sending broadcast to= %s for action=%s", it::class.java.simpleName, actionType)
      it.onBroadcast(actionType, extras)
    }
  }
}
