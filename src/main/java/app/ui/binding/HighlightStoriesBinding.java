/*
 * Binds a stories-style highlight screen. bind resolves ten required children by ID in a fixed
 * order inside a labelled block, and any null lookup jumps past the return to a throw that names
 * the missing ID. The finished binding exposes the root, the pause and side panes, the close and
 * call-to-action buttons, the progress view and the scene container. bind also fails when the Flow
 * or either Guideline is absent, even though no field holds them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.highlights.util.StoriesProgressView;

public final class HighlightStoriesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View centerPause;

    /**
     * closeButton comes from the view with ID close_stories.
     */
    @NonNull
    public final ImageButton closeButton;

    /**
     * ctaButton is the view with ID highlight_cta; the constructor maps the longer parameter name
     * onto this field.
     */
    @NonNull
    public final MaterialButton ctaButton;

    /**
     * progressBar holds the custom StoriesProgressView found under highlights_progress_bar.
     */
    @NonNull
    public final StoriesProgressView progressBar;

    @NonNull
    public final View leftPane;

    @NonNull
    public final View rightPane;

    @NonNull
    public final FrameLayout sceneRoot;

    /**
     * The parameters arrive in the same order in which bind looks them up, which is alphabetical
     * by ID after the root.
     */
    public HighlightStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull View centerPause, @NonNull ImageButton closeButton, @NonNull Flow flow8, @NonNull Guideline guideline291, @NonNull Guideline guideline313, @NonNull MaterialButton highlightCta, @NonNull StoriesProgressView highlightsProgressBar, @NonNull View leftPane, @NonNull View rightPane, @NonNull FrameLayout sceneRoot) {
        this.rootView = rootView;
        this.centerPause = centerPause;
        this.closeButton = closeButton;
        this.ctaButton = highlightCta;
        this.progressBar = highlightsProgressBar;
        this.leftPane = leftPane;
        this.rightPane = rightPane;
        this.sceneRoot = sceneRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HighlightStoriesBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so at the throw it names the first missing child.
        // With center_pause present and close_stories absent, the message ends with the resource
        // name of close_stories, and later IDs are never tried.
        int id;
        missingId: {
            id = R.id.center_pause;
            // findViewById searches the given view and its descendants, so each child may sit at
            // any depth under the root.
            View centerPause = view.findViewById(id);
            if (centerPause == null) {
                break missingId;
            }

            id = R.id.close_stories;
            ImageButton closeButton = view.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.flow8;
            Flow flow8 = view.findViewById(id);
            if (flow8 == null) {
                break missingId;
            }

            id = R.id.guideline291;
            Guideline guideline291 = view.findViewById(id);
            if (guideline291 == null) {
                break missingId;
            }

            id = R.id.guideline313;
            Guideline guideline313 = view.findViewById(id);
            if (guideline313 == null) {
                break missingId;
            }

            id = R.id.highlight_cta;
            MaterialButton highlightCta = view.findViewById(id);
            if (highlightCta == null) {
                break missingId;
            }

            id = R.id.highlights_progress_bar;
            StoriesProgressView highlightsProgressBar = view.findViewById(id);
            if (highlightsProgressBar == null) {
                break missingId;
            }

            id = R.id.left_pane;
            View leftPane = view.findViewById(id);
            if (leftPane == null) {
                break missingId;
            }

            id = R.id.right_pane;
            View rightPane = view.findViewById(id);
            if (rightPane == null) {
                break missingId;
            }

            id = R.id.scene_root;
            FrameLayout sceneRoot = view.findViewById(id);
            if (sceneRoot == null) {
                break missingId;
            }

            // The cast happens only after all ten lookups succeed; a root of another type then
            // ends in ClassCastException.
            return new HighlightStoriesBinding((ConstraintLayout) view, centerPause, closeButton, flow8, guideline291, guideline313, highlightCta, highlightsProgressBar, leftPane, rightPane, sceneRoot);
        }
        // getResourceName turns the int ID into its full resource name for the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
