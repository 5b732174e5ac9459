package app.comment.repository;

import z.a.a;

/**
 * A single stateless shared INSTANCE. Each throwable is passed to a.d.e and nothing is posted.
 */
public final class LogErrorConsumer implements q.c.u.d {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    public LogErrorConsumer() {
    }

    @Override
    public final void a(Object o) {
        Throwable th = (Throwable) o;
        a.d.e(th);
    }
}
