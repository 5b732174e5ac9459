/*
 * Logs any throwable through Timber at error level with a fixed message; EventLogChainMapper
 * attaches the shared instance via doOnError.
 */
package app.worker.loader;

public final class CrashLogConsumer implements io.reactivex.functions.Consumer<Throwable> {

    public static final CrashLogConsumer INSTANCE = new CrashLogConsumer();

    @Override
    public void accept(Throwable e) {
        timber.log.Timber.e(e, "EventLogWorker Crashed", new Object[0]);
    }
}
