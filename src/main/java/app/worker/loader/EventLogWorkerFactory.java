package app.worker.loader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.EventLogWorker;

/**
 * Creates a new EventLogWorker on every get(), passing Context, WorkerParameters and the i.a.a.c
 * value in the order the constructor takes them.
 */
public final class EventLogWorkerFactory implements r.a.a<EventLogWorker> {

    public final r.a.a<Context> contextProvider;
    public final r.a.a<WorkerParameters> parametersProvider;
    public final r.a.a<i.a.a.c> useCaseProvider;

    public EventLogWorkerFactory(r.a.a<Context> contextProvider, r.a.a<WorkerParameters> parametersProvider, r.a.a<i.a.a.c> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.parametersProvider = parametersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public EventLogWorker get() {
        return new EventLogWorker(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
    }
}
