/*
 * Lets a PointsSummaryWorker be built through the javax.inject Provider contract; the constructor
 * keeps the three providers and none is read until get() runs.
 */
package app.worker.loader;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.PointsSummaryWorker;

/**
 * Creates a new PointsSummaryWorker on every get(), passing Context, WorkerParameters and the
 * ApolloClient value in constructor order.
 */
public final class PointsSummaryWorkerFactory implements Provider<PointsSummaryWorker> {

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

    public PointsSummaryWorkerFactory(Provider<Context> contextProvider, Provider<WorkerParameters> parametersProvider, Provider<ApolloClient> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.parametersProvider = parametersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public PointsSummaryWorker get() {
        return new PointsSummaryWorker(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
    }
}
