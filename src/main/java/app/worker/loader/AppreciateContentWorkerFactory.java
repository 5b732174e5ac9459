package app.worker.loader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorredex.apis.workers.AppreciateContentWorker2;
import com.lorredex.database.config.MuuzzerDatabase;

/**
 * Provides an {@link AppreciateContentWorker2} built from the injected providers.
 */
public final class AppreciateContentWorkerFactory implements r.a.a {
    public final r.a.a<MuuzzerDatabase> database;
    public final r.a.a<Context> context;
    public final r.a.a<WorkerParameters> workerParameters;
    public final r.a.a<i.a.a.c> sessionManager;

    public AppreciateContentWorkerFactory(r.a.a<MuuzzerDatabase> database,
                                          r.a.a<Context> context,
                                          r.a.a<WorkerParameters> workerParameters,
                                          r.a.a<i.a.a.c> sessionManager) {
        this.database = database;
        this.context = context;
        this.workerParameters = workerParameters;
        this.sessionManager = sessionManager;
    }

    /**
     * Each call builds a new worker and reads every field's get() at that moment, not at
     * construction. Arguments must stay in the order the AppreciateContentWorker2 constructor
     * declares them: database, context, worker parameters, session manager.
     */
    @Override
    public Object get() {
        return new AppreciateContentWorker2(database.get(), context.get(), workerParameters.get(), sessionManager.get());
    }


}
