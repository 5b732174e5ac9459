/*
 * Thread factory that names each new thread from a shared counter and marks it as a daemon.
 */
package app.worker;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DaemonThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount;

    @Override
    public final Thread newThread(Runnable r) {
        AtomicInteger counter = this.threadCount;
        String str = "CommonPool-worker-";
        // The counter is incremented before use, so the first thread is named CommonPool-worker-1.
        // The atomic counter keeps numbers distinct across threads.
        Thread thread = new Thread(r, str + counter.incrementAndGet());
        // Daemon threads do not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }

    public DaemonThreadFactory(AtomicInteger threadCount) {
        super();
        this.threadCount = threadCount;
    }
}
