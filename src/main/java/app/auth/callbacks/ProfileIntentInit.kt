/*
 * Passed where an Intent setup function is expected; invoking it changes nothing.
 */
package app.auth.callbacks

import android.content.Intent

internal object ProfileIntentInit : (Intent) -> Unit {
  override fun invoke(intent: Intent) {

  }

}
