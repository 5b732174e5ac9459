package app.worker.loader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.DbDataPreLoaderWorker;

/**
 * Provides a {@link DbDataPreLoaderWorker} built from the injected providers.
 */
public final class DbDataPreLoaderWorkerFactory implements r.a.a {
    public final r.a.a<Context> context;
    public final r.a.a<WorkerParameters> workerParameters;


    public DbDataPreLoaderWorkerFactory(r.a.a<Context> context,
                                        r.a.a<WorkerParameters> workerParameters) {
        this.context = context;
        this.workerParameters = workerParameters;
    }

    /**
     * Each call builds a new worker from the current get() of both fields, with context placed
     * before the worker parameters.
     */
    @Override
    public Object get() {
        return new DbDataPreLoaderWorker(context.get(), workerParameters.get());
    }


}
