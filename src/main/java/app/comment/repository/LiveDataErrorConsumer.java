package app.comment.repository;

import l.r.j0;

/**
 * The throwable is ignored. Every error posts the same fixed value s.p.p_2.j.
 */
public final class LiveDataErrorConsumer implements q.c.u.d {
    public final j0 liveData;

    public LiveDataErrorConsumer(j0 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(Object o) {
        Throwable th = (Throwable) o;
        this.liveData.j(s.p.p_2.j);
    }
}
