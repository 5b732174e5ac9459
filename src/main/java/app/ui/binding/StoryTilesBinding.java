/*
 * Binds a layout whose CoordinatorLayout root holds a RecyclerView and a FloatingActionButton.
 * bind finds both by ID, and if either is missing it throws NullPointerException with that ID's
 * resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import androidx.viewbinding.ViewBinding;

public final class StoryTilesBinding implements ViewBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public final androidx.recyclerview.widget.RecyclerView storyTilesList;
    /**
     * Filled from the view with ID word_prompt_fab.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton obneToFab;

    public StoryTilesBinding(androidx.coordinatorlayout.widget.CoordinatorLayout root,
                              androidx.recyclerview.widget.RecyclerView storyTilesList,
                              com.google.android.material.floatingactionbutton.FloatingActionButton obneToFab) {
        this.root = root;
        this.storyTilesList = storyTilesList;
        this.obneToFab = obneToFab;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StoryTilesBinding bind(View rootView) {

        int id;
        missingId:
        {
            // The field and ID names differ: the lookup uses R.id.story_tyles_list, so the layout
            // must declare that exact ID.
            id = R.id.story_tyles_list;
            RecyclerView storyTilesList = rootView.findViewById(id);
            if (storyTilesList == null) {
                break missingId;
            }

            id = R.id.word_prompt_fab;
            FloatingActionButton obneToFab = rootView.findViewById(id);
            if (obneToFab == null) {
                break missingId;
            }

            // The cast comes only after both views are found; a different root type throws
            // ClassCastException.
            return new StoryTilesBinding((CoordinatorLayout) rootView, storyTilesList, obneToFab);
        }
        // Example: if the RecyclerView is present but the button is not, id is
        // R.id.word_prompt_fab here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
