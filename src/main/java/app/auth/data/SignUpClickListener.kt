/*
 * On click, toggles the activity's views and sets its loginType to 29; the constructor's view must
 * be a MaterialButton or the cast throws.
 */
package app.auth.data

import android.view.View
import com.google.android.material.button.MaterialButton
import com.lorredex.ui.auth.login.LoginWithEmailActivity

class SignUpClickListener(private val view: View, private val activity: LoginWithEmailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val createAccount = view as MaterialButton
        LoginWithEmailActivity.toggleViews(activity)
        activity.loginType = 29
    }
}
