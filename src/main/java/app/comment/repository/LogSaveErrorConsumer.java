package app.comment.repository;

import z.a.a;

/**
 * A shared stateless INSTANCE. Every error is logged with the same fixed message, whatever its
 * cause, and with no format arguments.
 */
public final class LogSaveErrorConsumer implements q.c.u.d {
    public static final LogSaveErrorConsumer INSTANCE = new LogSaveErrorConsumer();

    public LogSaveErrorConsumer() {
    }

    @Override
    public final void a(Object o) {
        Throwable th = (Throwable) o;
        a.d.c(th, "Didnt find a content to save to. What happened? Giving up", new Object[0]);
    }
}
