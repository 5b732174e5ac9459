package app.worker.loader;

import androidx.work.ListenableWorker;

public final class PushErrorHandler implements q.c.u.e<Throwable, ListenableWorker.a> {

    public static final PushErrorHandler INSTANCE = new PushErrorHandler();

    @Override
    public ListenableWorker.a apply(Throwable t) {
        z.a.a.b logger = z.a.a.d;
        logger.d(" ======= [PushContentToRemoteWorker] failed with exception ============", new Object[0]);
        logger.e(t);
        return new ListenableWorker.a.a_2();
    }
}
