package app.worker.loader;

import androidx.work.ListenableWorker;

public final class PointsErrorHandler implements q.c.u.e<Throwable, ListenableWorker.a> {

    public static final PointsErrorHandler INSTANCE = new PointsErrorHandler();

    @Override
    public ListenableWorker.a apply(Throwable t) {
        z.a.a.d.f(t, " ======= [PointsSummaryWorker] failed with exception ============", new Object[0]);
        return new ListenableWorker.a.a_2();
    }
}
