/*
 * Stateless error handler that logs the Throwable with a fixed message about finding no content to
 * save to, and does nothing else.
 */
package app.comment.repository;

import timber.log.Timber;

public final class LogSaveErrorConsumer implements io.reactivex.functions.Consumer {
    public static final LogSaveErrorConsumer INSTANCE = new LogSaveErrorConsumer();

    public LogSaveErrorConsumer() {
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        Timber.e(th, "Didnt find a content to save to. What happened? Giving up", new Object[0]);
    }
}
