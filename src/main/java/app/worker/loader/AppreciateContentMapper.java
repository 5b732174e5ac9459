package app.worker.loader;

import com.lorredex.apis.workers.AppreciateContentWorker;

public final class AppreciateContentMapper implements q.c.u.e<i.a.a.b, q.c.h> {

    public final AppreciateContentWorker worker;

    public AppreciateContentMapper(AppreciateContentWorker worker) {
        this.worker = worker;
    }

    @Override
    public q.c.h apply(i.a.a.b page) {
        // Each page builds a new AppreciateContentFlow with null for AppExecutors, then maps
        // results through ListenableResultMapper.
        return new AppreciateContentFlow(this.worker, null, page).asObservable().g(ListenableResultMapper.INSTANCE);
    }
}
