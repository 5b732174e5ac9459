package app.worker.loader;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.EventLogWorker;

/**
 * Creates a new EventLogWorker on every get(), passing Context, WorkerParameters and the ApolloClient
 * value in the order the constructor takes them.
 */
public final class EventLogWorkerFactory implements Provider<EventLogWorker> {

    public final Provider<Context> contextProvider;
    public final Provider<WorkerParameters> parametersProvider;
    public final Provider<ApolloClient> useCaseProvider;

    public EventLogWorkerFactory(Provider<Context> contextProvider, Provider<WorkerParameters> parametersProvider, Provider<ApolloClient> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.parametersProvider = parametersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public EventLogWorker get() {
        return new EventLogWorker(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
    }
}
