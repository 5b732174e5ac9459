/*
 * Logs any error from the points chain at error level with its stack trace and returns failure, so
 * WorkManager does not retry that run.
 */
package app.worker.loader;

import androidx.work.ListenableWorker;

public final class PointsErrorHandler implements io.reactivex.functions.Function<Throwable, ListenableWorker.Result> {

    public static final PointsErrorHandler INSTANCE = new PointsErrorHandler();

    @Override
    public ListenableWorker.Result apply(Throwable t) {
        timber.log.Timber.e(t, " ======= [PointsSummaryWorker] failed with exception ============", new Object[0]);
        return ListenableWorker.Result.failure();
    }
}
