package app.worker.loader;

import androidx.work.ListenableWorker;

import com.lorredex.ui.util.exceptions.ExceptionWithErrorCode;

public final class NoUserErrorHandler implements io.reactivex.functions.Function<Throwable, ListenableWorker.Result> {

    public static final NoUserErrorHandler INSTANCE = new NoUserErrorHandler();

    /**
     * Retries when no user is stored yet; any other error fails the work.
     */
    @Override
    public ListenableWorker.Result apply(Throwable throwable) {
        // -102 is the code EventLoadCallable throws when no user is stored. Any other code or
        // exception type gives failure().
        if (throwable instanceof ExceptionWithErrorCode && ((ExceptionWithErrorCode) throwable)
                .getErrorCode() == -102) {
            timber.log.Timber.w(" No user. Will try again and hope we have a user", new Object[0]);
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.failure();
    }
}
