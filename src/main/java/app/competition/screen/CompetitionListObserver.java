/*
 * LiveData observer that feeds a non-empty competition list into the fragment's Epoxy controller
 * and makes the list view visible. A null or empty list changes nothing, so the controller keeps
 * its earlier data and the view keeps its earlier visibility.
 */
package app.competition.screen;

import androidx.lifecycle.Observer;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class CompetitionListObserver implements Observer {
    public final AllCompetitionsFragment controller;

    @Override
    public final void onChanged(Object o) {
        boolean isEmpty;
        AllCompetitionsFragment allCompetitionsFragment = controller;
        Collection list = (List) o;
        AllCompetitionsFragment.Companion companion = AllCompetitionsFragment.Companion;
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (!isEmpty) {
            TypedEpoxyController typedEpoxyController = allCompetitionsFragment.controller;
            // Throws NullPointerException if the fragment's controller has not been assigned
            // before data arrives.
            Objects.requireNonNull(typedEpoxyController);
            typedEpoxyController.setData(list);
            // 0 is View.VISIBLE.
            allCompetitionsFragment.getBinding().allCompetitionsRv.setVisibility(0);
        }
    }

    public CompetitionListObserver(AllCompetitionsFragment allCompetitionsFragment) {
        controller = allCompetitionsFragment;
    }
}
