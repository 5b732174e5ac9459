package app.keyword.viewmodel;

import z.a.a;

public final class SearchErrorLogger implements q.c.u.d {
    public static final SearchErrorLogger INSTANCE = new SearchErrorLogger();

    /**
     * Casting to Throwable means a non-Throwable value throws ClassCastException here.
     */
    @Override
    public final void a(Object o) {
        Throwable throwable = (Throwable) o;
        a.d.e(throwable);
    }
}
