/*
 * Handles the sign-up submit click. It reads the email and handle texts, hides the keyboard and
 * disables both fields. It then builds a SignupDomain according to activity.mode, stores it in
 * activity.authState and passes that same object to the view model's requestLogin. Mode 25 builds
 * an email sign-up, and mode 27 needs the activity's googleAccount. Any other mode sends nothing
 * and leaves the fields disabled.
 */
package app.auth.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.content.model.AuthMethod
import app.auth.signup.model.SignupDomain
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.auth.common.SignupActivity

internal class SignupSubmitListener(private val activity: SignupActivity) : View.OnClickListener {
  override fun onClick(view: View?) {

    activity.binding.apply {
      // Both texts are captured before the fields are disabled and are used as typed, with no
      // validation in this listener.
      val email = emailEditText.text.toString()
      val handle = handleNameEditText.text.toString()
      (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(emailEditText.windowToken, 0)
      // Both fields are disabled here; this listener re-enables them only when no Google account is held.
      emailEditText.isEnabled = false
      handleNameEditText.isEnabled = false
      when (activity.mode) {
        // email sign-up
        25 -> {
          val signupDomain = SignupDomain()
          signupDomain.apply {
            authType = AuthMethod.EMAIL
            this.email = email
            // photoUrl comes from activity.avatarUrl and quillName from the handle field, the same
            // in both modes.
            photoUrl = activity.avatarUrl
            quillName = handle
          }
          // The same SignupDomain instance is kept on the activity and sent to requestLogin.
          activity.authState = signupDomain
          activity.viewModel.requestLogin(signupDomain, AuthMethod.EMAIL)
        }
        // Google sign-up
        27 -> {
          val account = activity.googleAccount
          // With no Google account a snackbar shows and the fields are enabled again.
          if (account == null) {
            emailEditText.isEnabled = true
            handleNameEditText.isEnabled = true
            Snackbar.make(
              root,
              activity.getString(R.string.oops_something),
              Snackbar.LENGTH_SHORT
            ).setAnimationMode(0).show()
          } else {
            val signupDomain = SignupDomain()
            signupDomain.apply {
              authType = AuthMethod.GOOGLE
              this.email = email
              photoUrl = activity.avatarUrl
              quillName = handle
              // accessToken carries the Google ID token and fullName the account's display name.
              // The email and handle still come from the text fields, not from the account.
              accessToken = account.idToken
              fullName = account.displayName
            }
            activity.authState = signupDomain
            activity.viewModel.requestLogin(signupDomain, AuthMethod.GOOGLE)
          }
        }
      }
    }
  }
}
