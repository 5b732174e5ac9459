/*
 * Forwards a click to the holder's listener with the holder's collection. Both values are read
 * from the holder at click time, not at construction.
 */
package app.community.ui;

import android.view.View;

import java.util.Objects;

public final class CollectionItemClickListener implements View.OnClickListener {
    public final CollectionViewHolder presenter;
    public CollectionItemClickListener(CollectionViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if either the listener or the collection is unset, so
        // onCollectionChanged never gets null.
        Objects.requireNonNull(presenter.listener);
        Objects.requireNonNull(presenter.collection);
        presenter.listener.onCollectionChanged(presenter.collection);
    }
}
