/*
 * Observer for a CurrentUserHandle value tied to an ObneToActivity; on each change it casts the
 * value and, when the value is non-null, checks that the activity reference is non-null.
 */
package app.ui.obneto.observers;

import com.lorredex.ui.obneto.screen.ObneToActivity;

import app.profile.model.CurrentUserHandle;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class ExampleObserver implements Observer {
    public final ObneToActivity activity;

    public ExampleObserver(ObneToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final CurrentUserHandle user = (CurrentUserHandle)obj;
        final int defaultIndex = ObneToActivity.defaultIndex;
        if (user != null) {
            Objects.requireNonNull(activity);
        }
    }
}
