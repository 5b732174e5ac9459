package app.auth

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google Play services' sign-out (GoogleSignInClient.signOut), which a JVM host has no
 * Play services to run: the sign-out is answered at once as done, as a device without a signed-in
 * Google account answers it. (Without it, Play services' failure arrives later, in whichever test
 * runs then.)
 */
@Implements(GoogleSignInClient::class)
class GoogleSignOutStandIn {
    @Implementation
    fun signOut(): Task<Void> = Tasks.forResult(null)
}
