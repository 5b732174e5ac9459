/*
 * Turns any error into failure after logging a banner naming PushContentToRemoteWorker and then
 * the throwable, as two separate error entries through Timber's tree.
 */
package app.worker.loader;

import androidx.work.ListenableWorker;

public final class PushErrorHandler implements io.reactivex.functions.Function<Throwable, ListenableWorker.Result> {

    public static final PushErrorHandler INSTANCE = new PushErrorHandler();

    @Override
    public ListenableWorker.Result apply(Throwable t) {
        timber.log.Timber.Tree logger = timber.log.Timber.asTree();
        logger.e(" ======= [PushContentToRemoteWorker] failed with exception ============", new Object[0]);
        logger.e(t);
        return ListenableWorker.Result.failure();
    }
}
