/*
 * Click handler that reports one fixed ObneTo item to the adapter's listener; the listener is read
 * at click time without a null check, so a missing listener throws NullPointerException.
 */
package app.ui.cardstack.actions;

import android.view.View;

import app.ui.obneto.model.ObneTo;

public final class RetryClickListener implements View.OnClickListener {
    public final ObneToAdapter presenter;
    public final ObneTo item;

    public RetryClickListener(ObneToAdapter presenter, ObneTo item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.listener.onObneToSelected(item);
    }
}
