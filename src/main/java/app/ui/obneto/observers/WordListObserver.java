package app.ui.obneto.observers;

import com.lorredex.ui.obneto.screen.ObneToActivity;

import app.ui.binding.ObneToBinding;
import app.ui.cardstack.actions.ObneToAdapter;
import app.ui.obneto.model.ObneTo;

import java.util.List;
import java.util.Objects;

import l.r.k0;
import l.y.d.n_2;

public final class WordListObserver implements k0 {
    public final ObneToActivity activity;

    public WordListObserver(ObneToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        final List<ObneTo> list = (List<ObneTo>)obj;
        final int defaultIndex = ObneToActivity.defaultIndex;
        if (list != null) {
            // An empty list changes nothing and, unlike null, does not show noDataLayout.
            if (!list.isEmpty()) {
                final ObneToAdapter wordAdapter = activity.getWordAdapter();
                // The diff is built before addAll and dispatched after it, so the adapter is
                // notified once items hold the new batch.
                final n_2.d diffResult = n_2.b(wordAdapter.new DiffCallback(s.p.h.e0(wordAdapter.items), list), false);
                wordAdapter.items.addAll(list);
                diffResult.a(new ObneToAdapter.AdapterUpdateCallback(wordAdapter));
                // Adds the whole items size after the append, not the batch size: 10 existing plus
                // 5 new adds 15.
                final int remainder = wordAdapter.itemCount.addAndGet(wordAdapter.items.size()) % 30;
            }
        }
        else {
            final ObneToBinding binding = this.activity.binding;
            Objects.requireNonNull(binding);
            binding.noDataLayout.setVisibility(0);
        }
    }
}
