/*
 * When a sign-up EditText gains focus, sets loading true if it is empty, otherwise false; losing
 * focus does nothing.
 */
package app.auth.callbacks

import android.view.View
import android.widget.EditText
import com.lorredex.ui.auth.common.SignupActivity

internal class SignupFocusListener(private val activity: SignupActivity) :
  View.OnFocusChangeListener {

  override fun onFocusChange(view: View?, hasFocus: Boolean) {
    if (hasFocus) activity.viewModel.setLoading((view as EditText).text.isNullOrBlank())
  }
}
