/*
 * Logs the result of a completed Google sign-out task; one shared INSTANCE serves every caller
 * because the listener holds no state.
 */
package app.auth.callbacks;

import timber.log.Timber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LogoutGoogleListener implements OnCompleteListener {

    public static final LogoutGoogleListener INSTANCE = new LogoutGoogleListener();

    @Override
    public final void onComplete(Task task) {
        GoogleSignInHelper.Companion companion = GoogleSignInHelper.Companion;
        // The message is built by concatenation and logged with an empty argument array.
        String message = "[logoutGoogleClient] => result =>" + task.getResult();
        Timber.d(message, new Object[0]);
    }
}
