/*
 * Builds a Google sign-in client that requests the user's email, profile and an ID token for the
 * OAuth client ID read from string resources. The companion SingletonHolder, given the private
 * constructor, supplies the shared instance for a Context.
 */
package app.auth.callbacks

import android.content.Context
import app.content.ui.SingletonHolder
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.muuzzer_wq.android.apps.readers_writers.community.R

class GoogleSignInHelper private constructor(val context: Context) {

  fun createSignInClient(): GoogleSignInClient {
    val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestEmail()
      .requestProfile()
      .requestIdToken(context.getString(R.string.oauth_client_id))
      .build()
    return GoogleSignIn.getClient(context, gso)
  }

  companion object : SingletonHolder<GoogleSignInHelper, Context>(::GoogleSignInHelper)
}
