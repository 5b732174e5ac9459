package app.client.ui.intro

import android.content.Intent

/** Makes the screen that [intent] opens the root of a fresh task, so back leaves the app. */
fun applyFlagsToIntent(intent: Intent) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
