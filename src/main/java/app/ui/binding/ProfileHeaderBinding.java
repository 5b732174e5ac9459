/*
 * Binds a small profile header layout holding a guideline, a full name text, a handle name text
 * and a circular profile picture. bind looks up the four ids in order, throws a
 * NullPointerException naming the first one missing, and otherwise stores the root and the three
 * views callers fill in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView fullName;

  public final TextView handleName;

  public final CircleImageView profilePic;

  public ProfileHeaderBinding(ConstraintLayout rootView,
      Guideline guideline185, TextView handleFullName,
      TextView handleName, CircleImageView handleProfilePic) {
    this.rootView = rootView;
    this.fullName = handleFullName;
    this.handleName = handleName;
    this.profilePic = handleProfilePic;
  }

  public static ProfileHeaderBinding bind(android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The guideline is checked first, so a header lacking it fails before any text or picture is
      // examined.
      id = R.id.guideline185;
      Guideline guideline185 = rootView.findViewById(id);
      if (guideline185 == null) {
        break missingId;
      }

      id = R.id.handle_full_name;
      TextView handleFullName = rootView.findViewById(id);
      if (handleFullName == null) {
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

      // Reached only when all four lookups found a view; the root is cast to ConstraintLayout
      // here.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, guideline185, handleFullName,
          handleName, handleProfilePic);
    }
    // Turns the failing id into its resource name for the message, so an absent handle_profile_pic
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
