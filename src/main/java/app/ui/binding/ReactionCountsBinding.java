/*
 * Binds a row of six reaction-count TextViews inside a ConstraintLayout and exposes each one as a
 * public final field. Unlike the other bind methods here, bind casts the root before any lookup.
 * It then checks two spacers and the six counts in order, throwing a NullPointerException that
 * names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ReactionCountsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeCount;

  @NonNull
  public final TextView creativityCount;

  @NonNull
  public final TextView ideaCount;

  @NonNull
  public final TextView ilikeCount;

  @NonNull
  public final TextView inspirationalCount;

  @NonNull
  public final TextView mesmerizingCount;

  /**
   * The two ConstraintLayout parameters come first. In bind they receive the same root object,
   * once as rootView and once as reactionCountsLayout.
   */
  public ReactionCountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reactionCountsLayout, @NonNull Space spacer1,
      @NonNull Space spacer2, @NonNull TextView agreeCount, @NonNull TextView creativityCount,
      @NonNull TextView ideaCount, @NonNull TextView ilikeCount,
      @NonNull TextView inspirationalCount, @NonNull TextView mesmerizingCount) {
    this.rootView = rootView;
    this.agreeCount = agreeCount;
    this.creativityCount = creativityCount;
    this.ideaCount = ideaCount;
    this.ilikeCount = ilikeCount;
    this.inspirationalCount = inspirationalCount;
    this.mesmerizingCount = mesmerizingCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionCountsBinding bind(@NonNull View rootView) {
    // The root itself serves as the reaction-counts layout, so no lookup is made for it. A root
    // that is not a ConstraintLayout throws ClassCastException here, before any child is looked
    // up.
    ConstraintLayout reactionCountsLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Each step sets id before its search, so a break leaves id on the ID that was not found,
      // for the message after the block.
      id = R.id.spacer_1;
      Space spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      Space spacer2 = rootView.findViewById(id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.tv_agree_count;
      TextView agreeCount = rootView.findViewById(id);
      if (agreeCount == null) {
        break missingId;
      }

      id = R.id.tv_creativity_count;
      TextView creativityCount = rootView.findViewById(id);
      if (creativityCount == null) {
        break missingId;
      }

      id = R.id.tv_idea_count;
      TextView ideaCount = rootView.findViewById(id);
      if (ideaCount == null) {
        break missingId;
      }

      id = R.id.tv_ilike_count;
      TextView ilikeCount = rootView.findViewById(id);
      if (ilikeCount == null) {
        break missingId;
      }

      // The resource IDs are used exactly as spelled here; renaming either the ID here or the one
      // in the layout alone makes this lookup fail.
      id = R.id.tv_inpirational_count;
      TextView inspirationalCount = rootView.findViewById(id);
      if (inspirationalCount == null) {
        break missingId;
      }

      id = R.id.tv_mesmerzing_count;
      TextView mesmerizingCount = rootView.findViewById(id);
      if (mesmerizingCount == null) {
        break missingId;
      }

      // The six TextViews go in by position. Swapping two of them compiles but shows each count in
      // the other's view.
      return new ReactionCountsBinding((ConstraintLayout) rootView, reactionCountsLayout, spacer1,
          spacer2, agreeCount, creativityCount, ideaCount, ilikeCount, inspirationalCount,
          mesmerizingCount);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
