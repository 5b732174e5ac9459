/*
 * Bundles four executors into a new AppExecutors: a single-thread executor, a fixed pool, a
 * main-thread executor and a background executor.
 */
package app.provider;

import app.content.ui.AppExecutors;
import app.content.ui.SingleThreadExecutor;

import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class ExecutorFactory implements Provider {
    @Override
    public Object get() {
        // Each call creates a new fixed pool capped at four threads.
        return new AppExecutors(new SingleThreadExecutor(), Executors.newFixedThreadPool(4), new AppExecutors.MainThreadExecutor(), new AppExecutors.BackgroundExecutor());
    }

    public static final class ExecutorHolder {
        public static final ExecutorFactory instance = new ExecutorFactory();
    }
}
