/*
 * Wraps an inflated author header layout: a ConstraintLayout holding the author container, handle
 * name, circular profile image and published date. bind checks eight child ids in order. Three of
 * them are guidelines and one a space that the wrapper does not keep, yet removing any of them
 * from the layout still makes bind throw. getRoot hands back the same root view that bind
 * received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authorContainer;

  @NonNull
  public final TextView authorHandleName;

  @NonNull
  public final CircleImageView authorProfileImage;

  @NonNull
  public final TextView publishedDate;

  /**
   * Only the root and four views are stored; the guideline and space arguments are accepted but
   * not assigned to fields.
   */
  public AuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authorContainer, @NonNull TextView authorHandleName,
      @NonNull Guideline guideline269, @NonNull Guideline guideline270,
      @NonNull Guideline guideline80, @NonNull CircleImageView authorProfileImage,
      @NonNull TextView publishedDate, @NonNull Space space10) {
    this.rootView = rootView;
    this.authorContainer = authorContainer;
    this.authorHandleName = authorHandleName;
    this.authorProfileImage = authorProfileImage;
    this.publishedDate = publishedDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; id keeps the id of that lookup when
    // control leaves the block.
    missingId: {
      id = R.id.author_container;
      ConstraintLayout authorContainer = rootView.findViewById(id);
      if (authorContainer == null) {
        break missingId;
      }

      id = R.id.author_handle_name;
      TextView authorHandleName = rootView.findViewById(id);
      if (authorHandleName == null) {
        break missingId;
      }

      id = R.id.guideline269;
      Guideline guideline269 = rootView.findViewById(id);
      if (guideline269 == null) {
        break missingId;
      }

      id = R.id.guideline270;
      Guideline guideline270 = rootView.findViewById(id);
      if (guideline270 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = rootView.findViewById(id);
      if (guideline80 == null) {
        break missingId;
      }

      // The field authorProfileImage is found through the id item_author_profile_imv, so the field
      // name and the id name differ.
      id = R.id.item_author_profile_imv;
      CircleImageView authorProfileImage = rootView.findViewById(id);
      if (authorProfileImage == null) {
        break missingId;
      }

      id = R.id.publilshed_date;
      TextView publishedDate = rootView.findViewById(id);
      if (publishedDate == null) {
        break missingId;
      }

      id = R.id.space10;
      Space space10 = rootView.findViewById(id);
      if (space10 == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AuthorBinding((ConstraintLayout) rootView, authorContainer, authorHandleName,
          guideline269, guideline270, guideline80, authorProfileImage, publishedDate, space10);
    }
    // For example, if guideline80 is absent, id holds R.id.guideline80 here and the message ends
    // with that id's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
