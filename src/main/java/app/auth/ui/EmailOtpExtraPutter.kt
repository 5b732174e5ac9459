/*
 * Intent initializer that stores the given email OTP string as an extra under a fixed
 * package-qualified key.
 */
package app.auth.ui

import android.content.Intent

internal class EmailOtpExtraPutter(private val emailOtp: String) :
  (Intent) -> Unit {
    override fun invoke(intent: Intent) {
      intent.putExtra("com.example.android.apps.readers_writers.community.email_otp_string", emailOtp)
    }

  }
