/*
 * Fits the javax.inject Provider contract so a FollowWorker can be made without its caller holding
 * the three dependencies; the constructor only stores the providers.
 */
package app.worker.loader;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.FollowWorker;

/**
 * Creates a new FollowWorker on every get(), passing Context, WorkerParameters and the ApolloClient
 * value in constructor order.
 */
public final class FollowWorkerFactory implements Provider<FollowWorker> {

    /**
     * Supplies the Context passed first.
     */
    public final Provider<Context> contextProvider;
    /**
     * Supplies the WorkerParameters passed second.
     */
    public final Provider<WorkerParameters> parametersProvider;
    /**
     * Supplies the ApolloClient passed third.
     */
    public final Provider<ApolloClient> useCaseProvider;

    public FollowWorkerFactory(Provider<Context> contextProvider, Provider<WorkerParameters> parametersProvider, Provider<ApolloClient> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.parametersProvider = parametersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public FollowWorker get() {
        return new FollowWorker(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
    }
}
