/*
 * Shows or hides the all-competitions fragment's two progress views from a ResourceStatus stream.
 * LOADING turns on progressCompetitionEmpty when the controller holds no data yet, and
 * progressCompetitions otherwise. Any other non-null status hides both views, and a null status
 * leaves them untouched.
 */
package app.competition.screen;

import androidx.lifecycle.Observer;

import com.airbnb.epoxy.TypedEpoxyController;

import app.data.resource.ResourceStatus;

import java.util.Collection;
import java.util.Objects;

public final class LoadStateObserver implements Observer<ResourceStatus> {
    public final AllCompetitionsFragment competitionsView;

    @Override
    public final void onChanged(ResourceStatus resourceStatus) {
        boolean isEmpty;
        AllCompetitionsFragment allCompetitionsFragment = competitionsView;
        AllCompetitionsFragment.Companion companion = AllCompetitionsFragment.Companion;
        if (resourceStatus != null) {
            // LOADING maps to case 1, and every other status goes to the default branch.
            switch (resourceStatus == ResourceStatus.LOADING ? 1 : 0) {
                case 1: {
                    TypedEpoxyController typedEpoxyController = allCompetitionsFragment.controller;
                    // The controller must be assigned before the first status arrives, or this
                    // throws NullPointerException.
                    Objects.requireNonNull(typedEpoxyController);
                    Collection currentData = (Collection) typedEpoxyController.getCurrentData();
                    if (currentData != null && !currentData.isEmpty()) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }
                    // nothing shown yet: full loader, otherwise the smaller one
                    if (isEmpty) {
                        // Only one loader is turned on. The other keeps its current visibility
                        // until a non-LOADING status hides both.
                        allCompetitionsFragment.getBinding().progressCompetitionEmpty.setVisibility(0);
                        break;
                    }
                    allCompetitionsFragment.getBinding().progressCompetitions.setVisibility(0);
                    break;
                }
                default:
                    // 8 is View.GONE. Both views are cleared because either may have been shown.
                    allCompetitionsFragment.getBinding().progressCompetitionEmpty.setVisibility(8);
                    allCompetitionsFragment.getBinding().progressCompetitions.setVisibility(8);
                    break;
            }
        }
    }

    public LoadStateObserver(final AllCompetitionsFragment allCompetitionsFragment) {
        this.competitionsView = allCompetitionsFragment;
    }
}
