/*
 * Builds an AppreciateContentWorker2 on demand from four injected providers, pulling one value
 * from each at the moment get is called. The class stores the providers rather than their values,
 * so each get call asks them again and builds a new worker.
 */
package app.worker.loader;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.AppreciateContentWorker2;
import com.lorredex.database.config.MuuzzerDatabase;

/**
 * Provides an {@link AppreciateContentWorker2} built from the injected providers.
 */
public final class AppreciateContentWorkerFactory implements Provider<AppreciateContentWorker2> {
    public final Provider<MuuzzerDatabase> database;
    public final Provider<Context> context;
    public final Provider<WorkerParameters> workerParameters;
    /**
     * Supplies the ApolloClient that the worker receives as its fourth constructor argument.
     */
    public final Provider<ApolloClient> sessionManager;

    public AppreciateContentWorkerFactory(Provider<MuuzzerDatabase> database,
                                          Provider<Context> context,
                                          Provider<WorkerParameters> workerParameters,
                                          Provider<ApolloClient> sessionManager) {
        this.database = database;
        this.context = context;
        this.workerParameters = workerParameters;
        this.sessionManager = sessionManager;
    }

    @Override
    public AppreciateContentWorker2 get() {
        // The argument order must match the worker's constructor: database, context, worker
        // parameters, then the ApolloClient.
        return new AppreciateContentWorker2(database.get(), context.get(), workerParameters.get(), sessionManager.get());
    }


}
