/*
 * Stateless error handler that only logs the Throwable through Timber; the shared INSTANCE can be
 * reused because it has no fields.
 */
package app.comment.repository;

import timber.log.Timber;

public final class LogErrorConsumer implements io.reactivex.functions.Consumer {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    public LogErrorConsumer() {
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        Timber.e(th);
    }
}
