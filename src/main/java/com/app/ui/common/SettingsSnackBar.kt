package com.app.ui.common

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A lasting snack bar with [message] whose [action] button runs [listener] (e.g. opens the app's settings). */
fun View.showSettingsSnackBar(message: String, action: String, listener: View.OnClickListener) {
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE).setAction(action, listener).show()
}
