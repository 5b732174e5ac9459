/*
 * Binds a points-and-progress screen whose root is a FrameLayout. bind looks up twenty-five views
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its ID. When all are present, it passes them all to the constructor by position. The
 * constructor keeps ten of them, including the root, as public final fields, for the level text,
 * the point counts, the progress bar, the marker, the earned-points list and the header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class PointsProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final TextView currentPointsStart;

  @NonNull
  public final TextView currentPointsProgress;

  /**
   * Typed as plain View, so any kind of view under current_progress_marker satisfies the lookup.
   */
  @NonNull
  public final View currentProgressMarker;

  @NonNull
  public final TextView nextLevelPointsText;

  @NonNull
  public final RecyclerView pointsEarnedList;

  @NonNull
  public final TextView pointsEarnedText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout readCountHeader;

  /**
   * Arguments are matched by position, and many of them are TextViews. Swapping two TextView
   * arguments still compiles but sends text to the wrong view. Keep every call in the same order
   * as these parameters.
   */
  public PointsProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout27, @NonNull TextView currentLevel,
      @NonNull TextView currentPointsStart, @NonNull TextView currentPointsProgress,
      @NonNull View currentProgressMarker, @NonNull NestedScrollView detailedViewNestedScrollview,
      @NonNull Guideline guideline196, @NonNull Guideline guideline197,
      @NonNull Guideline guideline198, @NonNull Guideline guideline199,
      @NonNull Guideline guideline200, @NonNull Guideline guideline201,
      @NonNull ImageView imageView11, @NonNull TextView nextLevelPointsText,
      @NonNull RecyclerView pointsEarnedList, @NonNull TextView pointsEarnedText,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressContainer,
      @NonNull LinearLayout readCountHeader, @NonNull ConstraintLayout readcountContainer,
      @NonNull TextView textView37, @NonNull TextView textView75, @NonNull TextView textView80,
      @NonNull TextView textView82) {
    this.rootView = rootView;
    this.currentLevel = currentLevel;
    this.currentPointsStart = currentPointsStart;
    this.currentPointsProgress = currentPointsProgress;
    this.currentProgressMarker = currentProgressMarker;
    this.nextLevelPointsText = nextLevelPointsText;
    this.pointsEarnedList = pointsEarnedList;
    this.pointsEarnedText = pointsEarnedText;
    this.progressBar = progressBar;
    this.readCountHeader = readCountHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id and then searches, so after a break id names the view that was absent.
    // Views listed earlier are checked first: if both guideline199 and textView80 are missing,
    // guideline199 is reported.
    missingId: {
      id = R.id.constraintLayout27;
      // findViewById's return is cast to the local's type, so a view of another type under this ID
      // throws ClassCastException rather than taking the missing-ID path.
      ConstraintLayout constraintLayout27 = rootView.findViewById(id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.current_level;
      TextView currentLevel = rootView.findViewById(id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.current_points_start;
      TextView currentPointsStart = rootView.findViewById(id);
      if (currentPointsStart == null) {
        break missingId;
      }

      id = R.id.current_points_tv_progress;
      TextView currentPointsProgress = rootView.findViewById(id);
      if (currentPointsProgress == null) {
        break missingId;
      }

      id = R.id.current_progress_marker;
      View currentProgressMarker = rootView.findViewById(id);
      if (currentProgressMarker == null) {
        break missingId;
      }

      id = R.id.detailed_view_nestedscrollview;
      NestedScrollView detailedViewNestedScrollview = rootView.findViewById(id);
      if (detailedViewNestedScrollview == null) {
        break missingId;
      }

      id = R.id.guideline196;
      Guideline guideline196 = rootView.findViewById(id);
      if (guideline196 == null) {
        break missingId;
      }

      id = R.id.guideline197;
      Guideline guideline197 = rootView.findViewById(id);
      if (guideline197 == null) {
        break missingId;
      }

      id = R.id.guideline198;
      Guideline guideline198 = rootView.findViewById(id);
      if (guideline198 == null) {
        break missingId;
      }

      id = R.id.guideline199;
      Guideline guideline199 = rootView.findViewById(id);
      if (guideline199 == null) {
        break missingId;
      }

      id = R.id.guideline200;
      Guideline guideline200 = rootView.findViewById(id);
      if (guideline200 == null) {
        break missingId;
      }

      id = R.id.guideline201;
      Guideline guideline201 = rootView.findViewById(id);
      if (guideline201 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      // The local names follow the layout IDs, while the fields use other names.
      // nextlevelPointsTv, pointsEarnedRv, pointsEarnedTv and readCountHeaderCl become
      // nextLevelPointsText, pointsEarnedList, pointsEarnedText and readCountHeader through their
      // positions in the constructor call.
      id = R.id.nextlevel_points_tv;
      TextView nextlevelPointsTv = rootView.findViewById(id);
      if (nextlevelPointsTv == null) {
        break missingId;
      }

      id = R.id.points_earned_rv;
      // A subclass of RecyclerView also passes this lookup, because the typed assignment accepts
      // any subtype.
      RecyclerView pointsEarnedRv = rootView.findViewById(id);
      if (pointsEarnedRv == null) {
        break missingId;
      }

      id = R.id.points_earned_tv;
      TextView pointsEarnedTv = rootView.findViewById(id);
      if (pointsEarnedTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.read_count_header_cl;
      LinearLayout readCountHeaderCl = rootView.findViewById(id);
      if (readCountHeaderCl == null) {
        break missingId;
      }

      id = R.id.readcount_container;
      ConstraintLayout readcountContainer = rootView.findViewById(id);
      if (readcountContainer == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twenty-five lookups succeed. A root of
      // another type throws ClassCastException here even when every child exists.
      return new PointsProgressBinding((FrameLayout) rootView, constraintLayout27, currentLevel,
          currentPointsStart, currentPointsProgress, currentProgressMarker,
          detailedViewNestedScrollview, guideline196, guideline197, guideline198, guideline199,
          guideline200, guideline201, imageView11, nextlevelPointsTv, pointsEarnedRv,
          pointsEarnedTv, progressBar, progressContainer, readCountHeaderCl, readcountContainer,
          textView37, textView75, textView80, textView82);
    }
    // getResourceName turns the numeric ID left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
