/*
 * LiveData for one-shot events: each set raises a shared pending flag, and every registered
 * observer is wrapped in a LiveEventObserver that consumes the flag, so one set reaches at most
 * one observer.
 */
package app.ui.events;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A second observer is still registered; only a warning is logged, and whichever wrapper
        // runs first takes each event.
        if (hasObservers()) {
            timber.log.Timber.w("Multiple observers registered but only one will be notified of changes.", new Object[0]);
        }
        super.observe(owner, new LiveEventObserver(this, observer));
    }

    @Override
    public void setValue(T t) {
        // The flag must be raised before super.setValue, because LiveData dispatches to active
        // observers inside that call and the wrappers check the flag at that point.
        pending.set(true);
        super.setValue(t);
    }
}
