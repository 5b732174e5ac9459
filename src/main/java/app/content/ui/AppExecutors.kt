package app.content.ui

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's executors: one for the database, a pool for the network, the main thread, and one for
 * other background work.
 */
class AppExecutors(
    @JvmField val diskIO: Executor,
    @JvmField val networkIO: Executor,
    @JvmField val mainThread: Executor,
    @JvmField val executor: Executor,
) {
    /** Runs each task on the main thread. */
    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    /** Runs each task on a background thread. */
    class BackgroundExecutor : Executor by Executors.newCachedThreadPool()
}
