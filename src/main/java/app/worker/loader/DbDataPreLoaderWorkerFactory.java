/*
 * Builds a DbDataPreLoaderWorker from a context and worker parameters, reading both providers
 * again on each get call, so each call returns a new worker.
 */
package app.worker.loader;

import javax.inject.Provider;
import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.DbDataPreLoaderWorker;

/**
 * Provides a {@link DbDataPreLoaderWorker} built from the injected providers.
 */
public final class DbDataPreLoaderWorkerFactory implements Provider<DbDataPreLoaderWorker> {
    public final Provider<Context> context;
    public final Provider<WorkerParameters> workerParameters;


    public DbDataPreLoaderWorkerFactory(Provider<Context> context,
                                        Provider<WorkerParameters> workerParameters) {
        this.context = context;
        this.workerParameters = workerParameters;
    }

    @Override
    public DbDataPreLoaderWorker get() {
        // The context comes first and the WorkerParameters second, the order the worker's
        // constructor takes.
        return new DbDataPreLoaderWorker(context.get(), workerParameters.get());
    }


}
