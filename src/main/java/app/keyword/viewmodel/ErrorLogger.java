package app.keyword.viewmodel;

import z.a.a;

public final class ErrorLogger implements q.c.u.d {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    /**
     * Any value that is not a Throwable fails with ClassCastException.
     */
    @Override
    public final void a(Object o) {
        Throwable throwable = (Throwable) o;
        a.d.e(throwable);
    }
}
