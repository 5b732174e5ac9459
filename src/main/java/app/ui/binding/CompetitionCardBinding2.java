/*
 * Resolves the child views of a competition card from an already inflated root and keeps the ones
 * callers use as public final fields. The static bind method looks up each ID in a fixed order
 * inside a labeled block, and the first null result breaks out with id still set to that ID. Only
 * when every lookup succeeds does bind cast the root to CardView and call the constructor, so a
 * returned binding holds no null child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import androidx.viewbinding.ViewBinding;

public final class CompetitionCardBinding2 implements ViewBinding {

    /**
     * The view passed to bind, cast to CardView; if the layout root is any other type, bind throws
     * ClassCastException before a binding exists.
     */
    public final androidx.cardview.widget.CardView root;
    public final android.widget.TextView competitionTitle;
    public final android.widget.TextView endedOn;
    public final com.makeramen.roundedimageview.RoundedImageView imvCompetitionBg;
    public final android.widget.TextView numEntries;
    public final com.airbnb.epoxy.EpoxyRecyclerView winnerHandles;

    public CompetitionCardBinding2(androidx.cardview.widget.CardView root,
                                    android.widget.TextView competitionTitle,
                                    android.widget.TextView endedOn, androidx.constraintlayout.widget.Guideline guideline318, androidx.constraintlayout.widget.Guideline guideline319,
                                    com.makeramen.roundedimageview.RoundedImageView imvCompetitionBg,
                                    android.widget.LinearLayout linearLayout5,
                                    android.widget.TextView numEntries,
                                    android.widget.Space space11,
                                    com.airbnb.epoxy.EpoxyRecyclerView winnerHandles) {
        this.root = root;
        this.competitionTitle = competitionTitle;
        this.endedOn = endedOn;
        this.imvCompetitionBg = imvCompetitionBg;
        this.numEntries = numEntries;
        this.winnerHandles = winnerHandles;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Precondition: rootView is the root of the inflated competition card layout. A missing child
     * ends in NullPointerException, and a root of another type fails the cast at the return.
     */
    public static CompetitionCardBinding2 bind(View rootView) {

        // Assigned before every findViewById so that, after a break, it still names the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.competition_title;
            TextView competitionTitle = rootView.findViewById(id);
            if (competitionTitle == null) {
                break missingId;
            }

            id = R.id.ended_on;
            TextView endedOn = rootView.findViewById(id);
            if (endedOn == null) {
                break missingId;
            }

            // Layout guides are checked the same way as visible widgets, so a layout without
            // guideline318 or guideline319 also fails bind.
            id = R.id.guideline318;
            androidx.constraintlayout.widget.Guideline guideline318 = rootView.findViewById(id);
            if (guideline318 == null) {
                break missingId;
            }

            id = R.id.guideline319;
            androidx.constraintlayout.widget.Guideline guideline319 = rootView.findViewById(id);
            if (guideline319 == null) {
                break missingId;
            }

            id = R.id.imv_comepetition_bg;
            RoundedImageView imvCompetitionBg = rootView.findViewById(id);
            if (imvCompetitionBg == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = rootView.findViewById(id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.num_entries;
            TextView numEntries = rootView.findViewById(id);
            if (numEntries == null) {
                break missingId;
            }

            id = R.id.space11;
            Space space11 = rootView.findViewById(id);
            if (space11 == null) {
                break missingId;
            }

            id = R.id.winner_handles;
            EpoxyRecyclerView winnerHandles = rootView.findViewById(id);
            if (winnerHandles == null) {
                break missingId;
            }

            return new CompetitionCardBinding2((CardView) rootView, competitionTitle, endedOn, guideline318, guideline319, imvCompetitionBg,
                    linearLayout5, numEntries, space11, winnerHandles);
        }
        // Reached only through a break. Example: if competition_title and ended_on are found but
        // guideline318 is not, id equals R.id.guideline318 here, and getResourceName turns it into
        // its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
