package app.worker.loader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.FollowWorker;

/**
 * Creates a new FollowWorker on every get(), passing Context, WorkerParameters and the i.a.a.c
 * value in constructor order.
 */
public final class FollowWorkerFactory implements r.a.a<FollowWorker> {

    public final r.a.a<Context> contextProvider;
    public final r.a.a<WorkerParameters> parametersProvider;
    public final r.a.a<i.a.a.c> useCaseProvider;

    public FollowWorkerFactory(r.a.a<Context> contextProvider, r.a.a<WorkerParameters> parametersProvider, r.a.a<i.a.a.c> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.parametersProvider = parametersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public FollowWorker get() {
        return new FollowWorker(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
    }
}
