package app.auth.ui

import android.content.Intent

/**
 * Adds no extras; the intent is passed on unchanged.
 */
internal object LoginIntentInit : (Intent) -> Unit {
  override fun invoke(intent: Intent) {
  }

}
