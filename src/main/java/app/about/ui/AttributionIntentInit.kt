/*
 * Passed where an Intent setup function is expected; invoking it changes nothing.
 */
package app.about.ui

import android.content.Intent

internal object AttributionIntentInit : (Intent) -> Unit {
  override fun invoke(intent: Intent) {
  }

}
