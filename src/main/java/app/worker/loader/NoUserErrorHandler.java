package app.worker.loader;

import androidx.work.ListenableWorker;

import com.lorredex.ui.util.exceptions.ExceptionWithErrorCode;

public final class NoUserErrorHandler implements q.c.u.e<Throwable, ListenableWorker.a> {

    public static final NoUserErrorHandler INSTANCE = new NoUserErrorHandler();

    /**
     * Retries when no user is stored yet; any other error fails the work.
     */
    @Override
    public ListenableWorker.a apply(Throwable throwable) {
        // -102 is the code EventLoadCallable throws when no user is stored. Any other code or
        // exception type gives a.a_2.
        if (throwable instanceof ExceptionWithErrorCode && ((ExceptionWithErrorCode) throwable)
                .errorCode == -102) {
            z.a.a.d.m(" No user. Will try again and hope we have a user", new Object[0]);
            return new ListenableWorker.a.b();
        }
        return new ListenableWorker.a.a_2();
    }
}
