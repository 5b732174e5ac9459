package app.worker.loader;

public final class CrashLogConsumer implements q.c.u.d<Throwable> {

    public static final CrashLogConsumer INSTANCE = new CrashLogConsumer();

    @Override
    public void a(Throwable e) {
        z.a.a.d.f(e, "EventLogWorker Crashed", new Object[0]);
    }
}
