package app.ui.events;

import java.util.concurrent.atomic.AtomicBoolean;

import l.r.a0_2;
import l.r.j0;
import l.r.k0;

public class SingleLiveEvent<T> extends j0<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(a0_2 owner, k0<? super T> observer) {
        // A further registration is only warned about, not refused.
        if (e()) {
            z.a.a.d.m("Multiple observers registered but only one will be notified of changes.", new Object[0]);
        }
        // Each observer is wrapped so that the shared pending flag gates delivery.
        super.f(owner, new LiveEventObserver(this, observer));
    }

    @Override
    public void m(T t) {
        // Must be set before super.m so the wrapper finds it true.
        pending.set(true);
        super.m(t);
    }
}
