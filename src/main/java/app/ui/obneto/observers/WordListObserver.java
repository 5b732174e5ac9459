/*
 * Appends each non-empty batch of ObneTo items to the ObneToActivity's card adapter and uses a
 * DiffUtil result to notify the RecyclerView; a null list shows the no-data layout instead, and an
 * empty list changes nothing.
 */
package app.ui.obneto.observers;

import com.lorredex.ui.obneto.screen.ObneToActivity;

import app.ui.binding.ObneToBinding;
import app.ui.cardstack.actions.ObneToAdapter;
import app.ui.obneto.model.ObneTo;

import java.util.List;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.collections.CollectionsKt;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class WordListObserver implements Observer {
    public final ObneToActivity activity;

    public WordListObserver(ObneToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final List<ObneTo> list = (List<ObneTo>)obj;
        final int defaultIndex = ObneToActivity.defaultIndex;
        if (list != null) {
            if (!list.isEmpty()) {
                final ObneToAdapter wordAdapter = activity.getWordAdapter();
                // toList copies the adapter's items before the append below, so the diff compares
                // the earlier contents with the incoming batch; move detection is turned off.
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(wordAdapter.new DiffCallback(CollectionsKt.toList(wordAdapter.items), list), false);
                wordAdapter.items.addAll(list);
                diffResult.dispatchUpdatesTo(new ObneToAdapter.AdapterUpdateCallback(wordAdapter));
                final int remainder = wordAdapter.getItemCounter().addAndGet(wordAdapter.items.size()) % 30;
            }
        }
        else {
            final ObneToBinding binding = this.activity.binding;
            Objects.requireNonNull(binding);
            // 0 is View.VISIBLE.
            binding.noDataLayout.setVisibility(0);
        }
    }
}
