/*
 * Click handler that moves the ObneToActivity card stack back by one card, smooth-scrolling its
 * RecyclerView to the position just before the current top card.
 */
package app.ui.obneto.observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorredex.ui.obneto.screen.ObneToActivity;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import app.ui.binding.ObneToBinding;

import java.util.Objects;

public final class PreviousCardClickListener implements View.OnClickListener {
    public final ObneToActivity activity;

    public PreviousCardClickListener(ObneToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final ObneToBinding binding = this.activity.binding;
        // The activity's binding must be set before any click; a null binding throws
        // NullPointerException here.
        Objects.requireNonNull(binding);
        final RecyclerView recyclerView = binding.obneToStack;
        // Scroll back to the card before the current top one
        if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
            recyclerView.smoothScrollToPosition(((CardStackLayoutManager)recyclerView.getLayoutManager()).getTopPosition() - 1);
        }
    }
}
