/*
 * An Intent configurer that leaves the intent unchanged, for callers that add no extras.
 */
package app.content.ui

import android.content.Intent

val NoOpIntentAction : (Intent) -> Unit = {}
