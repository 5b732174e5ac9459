package app.data.mapper

import android.content.Intent

/** The screen a signed-out user asked for (a deep link's target), to open after logging in. */
class LoginRedirect {
    var target: Intent? = null
}
