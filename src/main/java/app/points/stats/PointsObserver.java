/*
 * Turns a points map keyed by type into rows for the points screen. Each key and value become a
 * PointsData entry; their sum is stored on the fragment, shown as text and sent with the user type
 * to the view model's period range, and the adapter is refilled unless the map is empty. A null
 * map does nothing at all.
 */
package app.points.stats;

import android.util.SparseArray;
import android.view.View;

import app.highlights.di.PointsViewModel;
import app.ui.binding.PointsProgressBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import java.util.ArrayList;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class PointsObserver implements Observer {

    public final PointStatsFragment owner;

    public PointsObserver(final PointStatsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object result) {
        final PointStatsFragment owner = this.owner;
        final SparseArray<Integer> points = (SparseArray<Integer>) result;
        final int UNSET_USER_TYPE = PointStatsFragment.UNSET_USER_TYPE;

        ArrayList<PointStatsFragment.PointsData> entries = new ArrayList<>();
        if (points != null) {
            int size = points.size();
            int index = 0;
            while (index < size) {
                int key = points.keyAt(index);
                // Each value must be non-null, or unboxing it throws.
                int valueAt = ((Number) points.valueAt(index)).intValue();

                entries.add(((new PointStatsFragment.PointsData(key, valueAt))));
                ++index;
            }

            // total points over all entries
            int userPoints = 0;
            for (PointStatsFragment.PointsData p : entries) {
                // Example: keys 1 and 3 with values 10 and 5 give two entries and a total of 15.
                userPoints += p.getPointsVal();
            }

            owner.setUserPoints(userPoints);
            PointsProgressBinding binding = owner.binding;
            Objects.requireNonNull(binding);
            binding.pointsEarnedText.setText(owner.getString(R.string.user_points_earned, String.valueOf(userPoints)));
            ((PointsViewModel) owner.getStatsViewModel()).getPeriodRange().setValue(((new kotlin.Pair(Integer.valueOf(owner.getUserType()), Integer.valueOf(owner.getUserPoints())))));
            if (entries.isEmpty()) {
                PointsProgressBinding binding2 = owner.binding;
                Objects.requireNonNull(binding2);
                // With no entries the header is hidden and the adapter is left untouched, so rows
                // from an earlier map stay in it.
                binding2.readCountHeader.setVisibility(View.GONE);
            } else {
                PointsProgressBinding binding3 = owner.binding;
                Objects.requireNonNull(binding3);
                binding3.readCountHeader.setVisibility(View.VISIBLE);
                PointStatsFragment.PointsAdapter pointsAdapter = owner.pointsAdapter;
                Objects.requireNonNull(pointsAdapter);
                // Replaces what the adapter already holds; earlier entries are cleared first.
                pointsAdapter.getDataItems().clear();
                pointsAdapter.getDataItems().addAll(entries);
                // notifyDataSetChanged redraws every row, since the whole list is replaced.
                pointsAdapter.notifyDataSetChanged();
            }
        }
    }
}
