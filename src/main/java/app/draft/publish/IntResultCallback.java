package app.draft.publish;

import l.r.j0;

public final class IntResultCallback implements q.c.u.d
{
    public final j0 result;
    
    public IntResultCallback(final j0 result) {
        super();
        this.result = result;
    }
    
    @Override
    public final void a(final Object obj) {
        // Unboxes the Integer, so a null input throws NullPointerException here.
        this.result.m(((Integer) obj).intValue());
    }
}
