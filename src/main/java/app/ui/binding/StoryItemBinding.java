/*
 * Binds one story list item whose root is a ConstraintLayout. It exposes the author text, a nested
 * placeholder binding, a container that supports being disabled, an ellipsizing title and a
 * timestamp. bind checks six ids in order, building the placeholder's own binding as soon as its
 * view is found. It reports the first absent id by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.fobid.linkabletext.widget.LinkableTextView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ConstraintLayoutWithDisableSupport;
import com.lorredex.ui.util.widgets.EllipsizingTextView;
import androidx.viewbinding.ViewBinding;

public final class StoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinkableTextView byAuthorTv;

  /**
   * Refers to the binding built from the view under story_bg; its views are looked up inside that
   * include, not across the whole item.
   */
  @NonNull
  public final StoryPlaceholderBinding storyBg;

  @NonNull
  public final ConstraintLayoutWithDisableSupport storyContainer;

  @NonNull
  public final EllipsizingTextView storyTitle;

  @NonNull
  public final TextView timestampTv;

  public StoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinkableTextView byAuthorTv, @NonNull CardView cardView,
      @NonNull StoryPlaceholderBinding storyBg,
      @NonNull ConstraintLayoutWithDisableSupport storyContainer,
      @NonNull EllipsizingTextView storyTitle, @NonNull TextView timestampTv) {
    this.rootView = rootView;
    this.byAuthorTv = byAuthorTv;
    this.storyBg = storyBg;
    this.storyContainer = storyContainer;
    this.storyTitle = storyTitle;
    this.timestampTv = timestampTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The card view is checked between the author text and the background include, so a missing
   * cardView is reported before any problem inside the placeholder.
   */
  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.by_author_tv;
      // The cast needs a LinkableTextView under by_author_tv; a plain TextView there fails with
      // ClassCastException.
      LinkableTextView byAuthorTv = (LinkableTextView) rootView.findViewById(id);
      if (byAuthorTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.story_bg;
      View storyBg = rootView.findViewById(id);
      if (storyBg == null) {
        break missingId;
      }
      // Any exception from StoryPlaceholderBinding.bind propagates unchanged, and story_container,
      // story_title and timestamp_tv are then never checked.
      StoryPlaceholderBinding binding_storyBg = StoryPlaceholderBinding.bind(storyBg);

      id = R.id.story_container;
      // The container must be a ConstraintLayoutWithDisableSupport. A plain ConstraintLayout under
      // story_container passes the null check but fails this cast.
      ConstraintLayoutWithDisableSupport storyContainer = (ConstraintLayoutWithDisableSupport) rootView.findViewById(id);
      if (storyContainer == null) {
        break missingId;
      }

      id = R.id.story_title;
      EllipsizingTextView storyTitle = (EllipsizingTextView) rootView.findViewById(id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.timestamp_tv;
      TextView timestampTv = (TextView) rootView.findViewById(id);
      if (timestampTv == null) {
        break missingId;
      }

      // Reached only when all six lookups and the nested bind succeeded; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new StoryItemBinding((ConstraintLayout) rootView, byAuthorTv, cardView,
          binding_storyBg, storyContainer, storyTitle, timestampTv);
    }
    // For a missing timestamp_tv, the five earlier checks pass and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
