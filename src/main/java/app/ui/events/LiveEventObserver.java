package app.ui.events;

import l.r.k0;

public final class LiveEventObserver<T> implements k0<T> {
    public final k0<? super T> observer;
    public final SingleLiveEvent<T> owner;

    public LiveEventObserver(SingleLiveEvent<T> owner, k0<? super T> observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * pending is shared by every wrapper of one owner. With several observers, the first to run
     * clears it and the rest skip.
     */
    @Override
    public final void a(T t) {
        // Only deliver a value once per set
        if (this.owner.pending.compareAndSet(true, false)) {
            this.observer.a(t);
        }
    }
}
