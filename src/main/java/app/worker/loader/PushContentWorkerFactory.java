package app.worker.loader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.PushContentToRemoteWorker;

import app.content.ui.AppExecutors;

/**
 * Builds a new PushContentToRemoteWorker on every get(). The field named tokenProvider supplies
 * the AppExecutors argument, which is passed last.
 */
public final class PushContentWorkerFactory implements r.a.a<PushContentToRemoteWorker> {

    public final r.a.a<Context> contextProvider;
    public final r.a.a<WorkerParameters> parametersProvider;
    public final r.a.a<i.a.a.c> useCaseProvider;
    public final r.a.a<AppExecutors> tokenProvider;

    public PushContentWorkerFactory(r.a.a<Context> contextProvider, r.a.a<WorkerParameters> parametersProvider, r.a.a<i.a.a.c> useCaseProvider, r.a.a<AppExecutors> tokenProvider) {
        this.contextProvider = contextProvider;
        this.parametersProvider = parametersProvider;
        this.useCaseProvider = useCaseProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public PushContentToRemoteWorker get() {
        return new PushContentToRemoteWorker(contextProvider.get(), parametersProvider.get(), useCaseProvider.get(), tokenProvider.get());
    }
}
