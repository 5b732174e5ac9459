/*
 * Forwards a click to the activity's submitLogin; the constructor's view must be a Button or the
 * cast throws.
 */
package app.auth.data

import android.view.View
import android.widget.Button
import com.lorredex.ui.auth.login.LoginWithEmailActivity

class AuthClickListener(private val view: View, private val activity: LoginWithEmailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val submitButton = view as Button
        activity.submitLogin()
    }
}
