/*
 * Wraps an observer for a SingleLiveEvent and lets a change through only while the owner's shared
 * pending flag is set, clearing that flag atomically.
 */
package app.ui.events;

import androidx.lifecycle.Observer;

public final class LiveEventObserver<T> implements Observer<T> {
    public final Observer<? super T> observer;
    public final SingleLiveEvent<T> owner;

    public LiveEventObserver(SingleLiveEvent<T> owner, Observer<? super T> observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * When a wrapper is re-activated after a lifecycle restart, LiveData sends it the stored value
     * again, but pending is already false, so the inner observer is not called.
     */
    @Override
    public final void onChanged(T t) {
        // Only deliver a value once per set
        if (this.owner.pending.compareAndSet(true, false)) {
            this.observer.onChanged(t);
        }
    }
}
