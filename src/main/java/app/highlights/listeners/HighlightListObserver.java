/*
 * Keeps the highlight pager in sync with the observed highlight list. A non-empty list sets the
 * page count and offscreen limit, diffs the new list against the adapter's current items, replaces
 * those items and dispatches the changes. It then moves to the page of the highlight the activity
 * was opened for. A null or empty list shows an error toast and closes the activity.
 */
package app.highlights.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import highlights.domain.HighlightWithPages;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.highlights.uielements.HighlightActivity;

import java.util.List;

public final class HighlightListObserver implements Observer<List<HighlightWithPages>> {

    public final HighlightActivity activity;

    public HighlightListObserver(HighlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<HighlightWithPages> list) {
        if (list != null && !list.isEmpty()) {
            if (list != null && !list.isEmpty()) {
                activity.highlightCount = list.size();
                // The offscreen limit equals the list size, so with 5 highlights up to 5 pages
                // stay created on each side of the current page.
                activity.getBinding().viewPager.setOffscreenPageLimit(activity.highlightCount);
                HighlightPagerAdapter adapter = activity.pagerAdapter;
                // The diff must run before items is cleared, because the callback receives
                // adapter.items itself as the old list. detectMoves is true, so reordered
                // highlights are reported as moves.
                DiffUtil.DiffResult diffResult =
                        DiffUtil.calculateDiff(new HighlightPagerAdapter.DiffCallback(adapter.items, list), true);
                adapter.items.clear();
                adapter.items.addAll(list);
                // Dispatching after the replacement means any rebinding the pager does reads the
                // new list.
                diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));

                // Jump to the page of the highlight the screen was opened for.
                HighlightWithPages selected = null;
                // Matching is by highlight id. If no entry matches, the method returns and the
                // pager stays on its current page.
                for (HighlightWithPages highlight : list) {
                    if (highlight.getHighLight().id == activity.getHighlightId()) {
                        selected = highlight;
                        break;
                    }
                }
                if (selected == null) {
                    return;
                }
                int indexOf = list.indexOf(selected);
                // Passing false jumps straight to the page with no scroll animation.
                activity.getBinding().viewPager.setCurrentItem(indexOf, false);
                return;
            }
        } else {
            // A null or empty list is treated as a failed load.
            Toast.makeText(activity.getApplicationContext(), R.string.oops_something, Toast.LENGTH_SHORT).show();
            activity.finishAfterTransition();
        }
    }
}
