package app.pin.ui;

import android.widget.EditText;

/**
 * Runs after the last PIN digit is typed: the field gives up focus, so the entry is complete.
 */
public final class ActorClickHandler implements Runnable {
    public final EditText input;

    public ActorClickHandler(EditText input) {
        this.input = input;
    }

    @Override
    public void run() {
        input.clearFocus();
    }
}
