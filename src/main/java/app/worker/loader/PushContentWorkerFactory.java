/*
 * Creates a new PushContentToRemoteWorker on each get(), pulling Context, WorkerParameters,
 * ApolloClient and AppExecutors from four providers in the worker's constructor order. Unlike the
 * other worker factories here, it needs a fourth dependency, the executors.
 */
package app.worker.loader;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.PushContentToRemoteWorker;

import app.content.ui.AppExecutors;

public final class PushContentWorkerFactory implements Provider<PushContentToRemoteWorker> {

    public final Provider<Context> contextProvider;
    public final Provider<WorkerParameters> parametersProvider;
    /**
     * Supplies the ApolloClient passed third.
     */
    public final Provider<ApolloClient> useCaseProvider;
    /**
     * Supplies the AppExecutors passed fourth.
     */
    public final Provider<AppExecutors> tokenProvider;

    public PushContentWorkerFactory(Provider<Context> contextProvider, Provider<WorkerParameters> parametersProvider, Provider<ApolloClient> useCaseProvider, Provider<AppExecutors> tokenProvider) {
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
