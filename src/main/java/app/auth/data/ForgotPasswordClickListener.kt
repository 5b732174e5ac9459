/*
 * On click, toggles the activity's views and sets its loginType to 25; the constructor's view must
 * be a Button or the cast throws.
 */
package app.auth.data

import android.view.View
import android.widget.Button
import com.lorredex.ui.auth.login.LoginWithEmailActivity

class ForgotPasswordClickListener(private val view: View, private val activity: LoginWithEmailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val forgotPassword = view as Button
        LoginWithEmailActivity.toggleViews(activity)
        activity.loginType = 25
    }
}
