/*
 * Wraps an inflated competition screen so callers can reach its root and its two buttons without
 * looking them up again. bind searches the given root and its descendants for each view in a fixed
 * order. It stops at the first required view it cannot find and throws with that view's resource
 * name. When all required views are present, it casts the root to ConstraintLayout and hands every
 * view to the constructor. The constructor keeps only the root and the two buttons, and getRoot
 * returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class CompetitionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton comeptitionWinners;

  @NonNull
  public final MaterialButton competitionGetStarted;

  public CompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton comeptitionWinners,
      @NonNull MaterialButton competitionGetStarted, @NonNull AppBarLayout draftsAppbar,
      Guideline guideline295, Guideline guideline299,
      Guideline guideline327, @NonNull Toolbar header, ImageView imageView34,
      ImageView imageView35, ImageView imageView36, ImageView imageView37,
      MaterialCardView materialCardView2, MaterialCardView materialCardView3,
      MaterialCardView materialCardView4, MaterialCardView materialCardView5,
      MaterialCardView materialCardView6, MaterialCardView materialCardView7,
      MaterialCardView materialCardView8, MaterialCardView materialCardView9,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView textView58,
      @NonNull TextView textView59) {
    this.rootView = rootView;
    this.comeptitionWinners = comeptitionWinners;
    this.competitionGetStarted = competitionGetStarted;
  }

  @NonNull
  public static CompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view; the guidelines,
    // images and cards are optional.
    int id;
    // Each break skips the constructor call and falls through to the throw below the block. id is
    // assigned only before required lookups, so on a break it names the view just checked. The
    // optional lookups pass their ids inline and leave id untouched.
    missingId: {
      id = R.id.comeptition_winners;
      MaterialButton comeptitionWinners = rootView.findViewById(id);
      if (comeptitionWinners == null) {
        break missingId;
      }

      id = R.id.competition_get_started;
      MaterialButton competitionGetStarted = rootView.findViewById(id);
      if (competitionGetStarted == null) {
        break missingId;
      }

      id = R.id.drafts_appbar;
      AppBarLayout draftsAppbar = rootView.findViewById(id);
      if (draftsAppbar == null) {
        break missingId;
      }

      // A layout without these guidelines still binds. The null goes to the constructor, which
      // does not store it.
      Guideline guideline295 = rootView.findViewById(R.id.guideline295);
      Guideline guideline299 = rootView.findViewById(R.id.guideline299);
      Guideline guideline327 = rootView.findViewById(R.id.guideline327);

      // With both header and textView56 absent, header is checked first, so it is the one named in
      // the exception.
      id = R.id.header;
      Toolbar header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      ImageView imageView34 = rootView.findViewById(R.id.imageView34);
      ImageView imageView35 = rootView.findViewById(R.id.imageView35);
      ImageView imageView36 = rootView.findViewById(R.id.imageView36);
      ImageView imageView37 = rootView.findViewById(R.id.imageView37);
      MaterialCardView materialCardView2 = rootView.findViewById(R.id.materialCardView2);
      MaterialCardView materialCardView3 = rootView.findViewById(R.id.materialCardView3);
      MaterialCardView materialCardView4 = rootView.findViewById(R.id.materialCardView4);
      MaterialCardView materialCardView5 = rootView.findViewById(R.id.materialCardView5);
      MaterialCardView materialCardView6 = rootView.findViewById(R.id.materialCardView6);
      MaterialCardView materialCardView7 = rootView.findViewById(R.id.materialCardView7);
      MaterialCardView materialCardView8 = rootView.findViewById(R.id.materialCardView8);
      MaterialCardView materialCardView9 = rootView.findViewById(R.id.materialCardView9);

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      // The cast comes after every required check, so a root of another type yields
      // ClassCastException rather than the missing-view message.
      return new CompetitionBinding((ConstraintLayout) rootView, comeptitionWinners,
          competitionGetStarted, draftsAppbar, guideline295, guideline299, guideline327, header,
          imageView34, imageView35, imageView36, imageView37, materialCardView2, materialCardView3,
          materialCardView4, materialCardView5, materialCardView6, materialCardView7,
          materialCardView8, materialCardView9, textView56, textView57, textView58, textView59);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends in id/ and
    // the entry name. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
