/*
 * Runnable that keeps a StateOwner; its run method reads that owner and the StateOwner companion
 * but changes no state.
 */
package app.webview;

public final class ResetStateTask implements Runnable {
    public final StateOwner owner;

    @Override
    public final void run() {
        var owner = this.owner;
        // only touches the companion object
        var companion = StateOwner.Companion;
    }

    public ResetStateTask(StateOwner owner) {
        super();
        this.owner = owner;
    }
}
