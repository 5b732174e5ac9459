/*
 * Binds a comment row: avatar, reply button, comment text, linkable user title and timestamp, all
 * under a ConstraintLayout root. bind searches the given root for nine ids in a fixed order and
 * calls the constructor only after every one is found. A layout lacking any of them therefore
 * fails at bind time rather than when a field is first used, and the first absent id is turned
 * into its resource name and thrown as a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.fobid.linkabletext.widget.LinkableTextView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView commentProfilePic;

  @NonNull
  public final TextView commentReplyBtn;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinkableTextView commentUserTitle;

  @NonNull
  public final TextView commentsTimestamp;

  /**
   * The two guidelines, the space and textView75 are required parameters but are dropped here.
   * Only the root and five views become fields.
   */
  public CommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView commentProfilePic, @NonNull TextView commentReplyBtn,
      @NonNull TextView commentText, @NonNull LinkableTextView commentUserTitle,
      @NonNull TextView commentsTimestamp, @NonNull Guideline guideline175,
      @NonNull Guideline guideline176, @NonNull Space space2, @NonNull TextView textView75) {
    this.rootView = rootView;
    this.commentProfilePic = commentProfilePic;
    this.commentReplyBtn = commentReplyBtn;
    this.commentText = commentText;
    this.commentUserTitle = commentUserTitle;
    this.commentsTimestamp = commentsTimestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, so the message
    // names that view. The lookups after it are skipped.
    missingId: {
      id = R.id.commentProfilePic;
      CircleImageView commentProfilePic = rootView.findViewById(id);
      if (commentProfilePic == null) {
        break missingId;
      }

      id = R.id.commentReplyBtn;
      TextView commentReplyBtn = rootView.findViewById(id);
      if (commentReplyBtn == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentUserTitle;
      // findViewById is generic, so if the view under this id is not a LinkableTextView, the
      // implicit cast on assignment throws ClassCastException instead of reaching the missing-id
      // path.
      LinkableTextView commentUserTitle = rootView.findViewById(id);
      if (commentUserTitle == null) {
        break missingId;
      }

      id = R.id.comments_timestamp;
      TextView commentsTimestamp = rootView.findViewById(id);
      if (commentsTimestamp == null) {
        break missingId;
      }

      id = R.id.guideline175;
      Guideline guideline175 = rootView.findViewById(id);
      if (guideline175 == null) {
        break missingId;
      }

      id = R.id.guideline176;
      Guideline guideline176 = rootView.findViewById(id);
      if (guideline176 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CommentItemBinding((ConstraintLayout) rootView, commentProfilePic,
          commentReplyBtn, commentText, commentUserTitle, commentsTimestamp, guideline175,
          guideline176, space2, textView75);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName gives the
    // package:id/entry form, for example ending in id/comments_timestamp if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
