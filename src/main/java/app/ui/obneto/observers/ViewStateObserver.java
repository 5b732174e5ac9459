/*
 * Drives the loading row of the ObneToActivity card stack from ResourceStatus changes: LOADING
 * makes the stack visible (0 is View.VISIBLE) and adds one loading row, while any other status
 * removes it. The adapter's hasMore flag records whether the row is present, so two statuses of
 * the same kind in a row add or remove nothing the second time.
 */
package app.ui.obneto.observers;

import com.lorredex.ui.obneto.screen.ObneToActivity;

import app.data.resource.ResourceStatus;
import app.ui.binding.ObneToBinding;
import app.ui.cardstack.actions.ObneToAdapter;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class ViewStateObserver implements Observer {
    public final ObneToActivity activity;

    public ViewStateObserver(ObneToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final ResourceStatus resourceStatus = (ResourceStatus)obj;
        final int defaultIndex = ObneToActivity.defaultIndex;
        // A null status is not LOADING, so it takes the removal branch.
        if (resourceStatus == ResourceStatus.LOADING) {
            final ObneToBinding binding = activity.binding;
            Objects.requireNonNull(binding);
            binding.obneToStack.setVisibility(0);
            final ObneToAdapter wordAdapter = activity.getWordAdapter();
            if (!wordAdapter.hasMore) {
                wordAdapter.hasMore = true;
                final int position = wordAdapter.getLoadingPosition();
                wordAdapter.notifyItemRangeInserted(position, 1);
            }
        }
        else {
            final ObneToAdapter wordAdapter2 = activity.getWordAdapter();
            if (wordAdapter2.hasMore) {
                final int position2 = wordAdapter2.getLoadingPosition();
                wordAdapter2.hasMore = false;
                wordAdapter2.removeLoading(position2);
            }
        }
    }
}
