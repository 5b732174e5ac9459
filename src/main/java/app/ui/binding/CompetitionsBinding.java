/*
 * Binds the competitions list screen. bind looks up the list, the empty-state layout and two
 * progress bars under a root that must be a ConstraintLayout, and the constructor keeps all four
 * as public fields. A failed lookup leaves the labeled block with id pointing at the absent view,
 * and bind throws NullPointerException naming it instead of returning.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import androidx.viewbinding.ViewBinding;

public final class CompetitionsBinding implements ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.airbnb.epoxy.EpoxyRecyclerView allCompetitionsRv;
    public final com.lorredex.ui.util.widgets.ErrorLayout noDataLayout;
    public final android.widget.ProgressBar progressCompetitionEmpty;
    public final android.widget.ProgressBar progressCompetitions;

    public CompetitionsBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                com.airbnb.epoxy.EpoxyRecyclerView allCompetitionsRv,
                                com.lorredex.ui.util.widgets.ErrorLayout noDataLayout,
                                android.widget.ProgressBar progressCompetitionEmpty,
                                android.widget.ProgressBar progressCompetitions) {
        this.root = root;
        this.allCompetitionsRv = allCompetitionsRv;
        this.noDataLayout = noDataLayout;
        this.progressCompetitionEmpty = progressCompetitionEmpty;
        this.progressCompetitions = progressCompetitions;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in the order written, and only the first absent view is reported, because the
     * break skips every later check.
     */
    public static CompetitionsBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.all_competitions_rv;
            EpoxyRecyclerView allCompetitionsRv = rootView.findViewById(id);
            if (allCompetitionsRv == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            ErrorLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.progress_competition_empty;
            ProgressBar progressCompetitionEmpty = rootView.findViewById(id);
            if (progressCompetitionEmpty == null) {
                break missingId;
            }

            id = R.id.progress_competitions;
            ProgressBar progressCompetitions = rootView.findViewById(id);
            if (progressCompetitions == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a wrong root type throws ClassCastException
            // only when every child was found.
            return new CompetitionsBinding((ConstraintLayout) rootView, allCompetitionsRv, noDataLayout, progressCompetitionEmpty, progressCompetitions);
        }
        // getResourceName turns the int ID back into a readable name. Example: a missing
        // progress_competitions gives a name ending in id/progress_competitions.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
