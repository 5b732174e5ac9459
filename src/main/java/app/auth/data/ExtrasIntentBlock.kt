/*
 * Puts the given mode and the screen's userId into an intent's extras, under the keys "mode" and
 * "email".
 */
package app.auth.data

import android.content.Intent
import com.lorredex.ui.auth.login.LoginLandingScreen

class ExtrasIntentBlock(val mode: Int, val screen: LoginLandingScreen) : (Intent) -> Unit {

    override fun invoke(p1: Intent) {
        p1.putExtra("mode", mode)
        p1.putExtra("email", screen.userId)

    }

}
