/*
 * Binds a card layout showing an author handle, a timestamp, a title and a background image. bind
 * checks eleven IDs in order, jumps to a throw at the first null, and builds the binding with the
 * root cast to ConstraintLayout when all are found. Only four children are kept as fields. The
 * inner ConstraintLayout, the four guidelines, the CardView and the Space must still exist for
 * bind to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.EllipsizingTextView;

public final class NanoCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * authorHandle comes from nano_author_handle.
     */
    @NonNull
    public final TextView authorHandle;

    /**
     * timestampText comes from nano_timestamp_tv.
     */
    @NonNull
    public final TextView timestampText;

    /**
     * titleText is typed as the custom EllipsizingTextView from nano_title, so callers can use
     * that type's methods without casting.
     */
    @NonNull
    public final EllipsizingTextView titleText;

    /**
     * snippetBackground is the snippet_bg_imv image.
     */
    @NonNull
    public final ImageView snippetBackground;

    /**
     * There are twelve parameters: rootView first, then the children in the same order bind finds
     * them.
     */
    public NanoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout12, @NonNull Guideline guideline215, @NonNull Guideline guideline216, @NonNull Guideline guideline77, @NonNull Guideline guideline78, @NonNull TextView nanoAuthorHandle, @NonNull CardView nanoCardContainer, @NonNull TextView nanoTimestampTv, @NonNull EllipsizingTextView nanoTitle, @NonNull ImageView snippetBgImv, @NonNull Space space6) {
        this.rootView = rootView;
        this.authorHandle = nanoAuthorHandle;
        this.timestampText = nanoTimestampTv;
        this.titleText = nanoTitle;
        this.snippetBackground = snippetBgImv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NanoCardBinding bind(@NonNull View view) {
        int id;
        // Lookups run in the text order of the ID names, so guideline215 is tried before
        // guideline77. The first missing ID in this sequence is the one the exception names; if
        // both guideline77 and space6 are missing, only guideline77 is reported.
        missingId: {
            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = view.findViewById(id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.guideline215;
            Guideline guideline215 = view.findViewById(id);
            if (guideline215 == null) {
                break missingId;
            }

            id = R.id.guideline216;
            Guideline guideline216 = view.findViewById(id);
            if (guideline216 == null) {
                break missingId;
            }

            id = R.id.guideline77;
            Guideline guideline77 = view.findViewById(id);
            if (guideline77 == null) {
                break missingId;
            }

            id = R.id.guideline78;
            Guideline guideline78 = view.findViewById(id);
            if (guideline78 == null) {
                break missingId;
            }

            id = R.id.nano_author_handle;
            TextView nanoAuthorHandle = view.findViewById(id);
            if (nanoAuthorHandle == null) {
                break missingId;
            }

            id = R.id.nano_card_container;
            CardView nanoCardContainer = view.findViewById(id);
            if (nanoCardContainer == null) {
                break missingId;
            }

            id = R.id.nano_timestamp_tv;
            TextView nanoTimestampTv = view.findViewById(id);
            if (nanoTimestampTv == null) {
                break missingId;
            }

            id = R.id.nano_title;
            EllipsizingTextView nanoTitle = view.findViewById(id);
            if (nanoTitle == null) {
                break missingId;
            }

            id = R.id.snippet_bg_imv;
            ImageView snippetBgImv = view.findViewById(id);
            if (snippetBgImv == null) {
                break missingId;
            }

            id = R.id.space6;
            Space space6 = view.findViewById(id);
            if (space6 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens after the eleventh check, so a wrong root type
            // surfaces as ClassCastException, not as the missing-view message.
            return new NanoCardBinding((ConstraintLayout) view, constraintLayout12, guideline215, guideline216, guideline77, guideline78, nanoAuthorHandle, nanoCardContainer, nanoTimestampTv, nanoTitle, snippetBgImv, space6);
        }
        // getResourceName turns the int ID left in id into the readable name appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
