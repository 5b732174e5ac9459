/*
 * Binds a release-notes layout of a title, a description and a notes text on a ConstraintLayout
 * root. bind requires those three TextViews and two guidelines, and throws naming the first absent
 * ID. Otherwise it keeps only the three texts beside the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ReleaseNotesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * descriptionText is the view with ID description_tv.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * releaseNotesText is the view with ID release_notes_tv.
     */
    @NonNull
    public final TextView releaseNotesText;

    /**
     * titleText is the view with ID title_tv.
     */
    @NonNull
    public final TextView titleText;

    public ReleaseNotesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionTv, @NonNull Guideline guideline316, @NonNull Guideline guideline317, @NonNull TextView releaseNotesTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.descriptionText = descriptionTv;
        this.releaseNotesText = releaseNotesTv;
        this.titleText = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleaseNotesBinding bind(@NonNull View view) {
        // id tracks the current lookup. If guideline317 is missing it alone is reported, even if
        // title_tv is also absent, because title_tv is never tried.
        int id;
        missingId: {
            id = R.id.description_tv;
            TextView descriptionTv = view.findViewById(id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.guideline316;
            Guideline guideline316 = view.findViewById(id);
            if (guideline316 == null) {
                break missingId;
            }

            id = R.id.guideline317;
            Guideline guideline317 = view.findViewById(id);
            if (guideline317 == null) {
                break missingId;
            }

            id = R.id.release_notes_tv;
            TextView releaseNotesTv = view.findViewById(id);
            if (releaseNotesTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = view.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed; any other
            // root type throws ClassCastException.
            return new ReleaseNotesBinding((ConstraintLayout) view, descriptionTv, guideline316, guideline317, releaseNotesTv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
