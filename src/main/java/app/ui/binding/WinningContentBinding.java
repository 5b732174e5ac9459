/*
 * Binds a winner card whose root is a MaterialCardView. The content title, handle name, profile
 * picture, read button and position text become fields, and four guidelines are required but not
 * stored. bind looks up the nine child IDs in a fixed order within a labeled block, and the first
 * null sends control past the return to a NullPointerException naming the missing ID. Only a
 * complete set of views reaches the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

public final class WinningContentBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to MaterialCardView; a root of another type fails that cast
     * after all lookups pass.
     */
    public final com.google.android.material.card.MaterialCardView root;
    public final android.widget.TextView contentTitle;
    public final android.widget.TextView handleName;
    public final de.hdodenhof.circleimageview.CircleImageView handleProfilePic;
    public final android.widget.Button readWinningContentBtn;
    public final android.widget.TextView winnerPosition;

    public WinningContentBinding(com.google.android.material.card.MaterialCardView root,
                                  android.widget.TextView contentTitle, androidx.constraintlayout.widget.Guideline guideline320, androidx.constraintlayout.widget.Guideline guideline321, androidx.constraintlayout.widget.Guideline guideline322, androidx.constraintlayout.widget.Guideline guideline323,
                                  android.widget.TextView handleName,
                                  de.hdodenhof.circleimageview.CircleImageView handleProfilePic,
                                  android.widget.Button readWinningContentBtn,
                                  android.widget.TextView winnerPosition) {
        this.root = root;
        this.contentTitle = contentTitle;
        this.handleName = handleName;
        this.handleProfilePic = handleProfilePic;
        this.readWinningContentBtn = readWinningContentBtn;
        this.winnerPosition = winnerPosition;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * findViewById searches the root and its descendants, so these IDs may sit at any depth inside
     * the card.
     */
    public static WinningContentBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.content_title;
            TextView contentTitle = rootView.findViewById(id);
            if (contentTitle == null) {
                break missingId;
            }

            // The four guidelines are checked back to back. If guideline321 and guideline322 are
            // both missing, the message names guideline321 because it is tested first.
            id = R.id.guideline320;
            androidx.constraintlayout.widget.Guideline guideline320 = rootView.findViewById(id);
            if (guideline320 == null) {
                break missingId;
            }

            id = R.id.guideline321;
            androidx.constraintlayout.widget.Guideline guideline321 = rootView.findViewById(id);
            if (guideline321 == null) {
                break missingId;
            }

            id = R.id.guideline322;
            androidx.constraintlayout.widget.Guideline guideline322 = rootView.findViewById(id);
            if (guideline322 == null) {
                break missingId;
            }

            id = R.id.guideline323;
            androidx.constraintlayout.widget.Guideline guideline323 = rootView.findViewById(id);
            if (guideline323 == null) {
                break missingId;
            }

            id = R.id.handle_name;
            TextView handleName = rootView.findViewById(id);
            if (handleName == null) {
                break missingId;
            }

            id = R.id.handle_profile_pic;
            CircleImageView handleProfilePic = rootView.findViewById(id);
            if (handleProfilePic == null) {
                break missingId;
            }

            // Assigned to a Button, so if the layout gives this ID to a view that is not a Button,
            // bind fails with ClassCastException at this assignment rather than at the null check.
            id = R.id.read_winning_content_btn;
            Button readWinningContentBtn = rootView.findViewById(id);
            if (readWinningContentBtn == null) {
                break missingId;
            }

            id = R.id.winner_position;
            TextView winnerPosition = rootView.findViewById(id);
            if (winnerPosition == null) {
                break missingId;
            }

            // Arguments must match constructor order, with the four guidelines between
            // contentTitle and handleName.
            return new WinningContentBinding((MaterialCardView) rootView, contentTitle, guideline320, guideline321, guideline322, guideline323, handleName, handleProfilePic,
                    readWinningContentBtn, winnerPosition);
        }
        // Reached only through a break, with id still holding the failed ID. getResourceName gives
        // its full name, for example one ending in id/winner_position when every earlier lookup
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
