package app.auth.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listener that only logs the Google sign-out outcome. getResult() throws when the task failed, so
 * a failed sign-out ends in an exception, not a log line.
 */
public final class LogoutGoogleListener implements OnCompleteListener {

    public static final LogoutGoogleListener INSTANCE = new LogoutGoogleListener();

    @Override
    public final void onComplete(Task task) {
        GoogleSignInHelper.Companion companion = GoogleSignInHelper.companion;
        String message = s.u.c.j.d("[logoutGoogleClient] => result =>", task.getResult());
        z.a.a.d.h(message, new Object[0]);
    }
}
