package app.worker.loader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.PointsSummaryWorker;

/**
 * Creates a new PointsSummaryWorker on every get(), passing Context, WorkerParameters and the
 * i.a.a.c value in constructor order.
 */
public final class PointsSummaryWorkerFactory implements r.a.a<PointsSummaryWorker> {

    public final r.a.a<Context> contextProvider;
    public final r.a.a<WorkerParameters> parametersProvider;
    public final r.a.a<i.a.a.c> useCaseProvider;

    public PointsSummaryWorkerFactory(r.a.a<Context> contextProvider, r.a.a<WorkerParameters> parametersProvider, r.a.a<i.a.a.c> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.parametersProvider = parametersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public PointsSummaryWorker get() {
        return new PointsSummaryWorker(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
    }
}
