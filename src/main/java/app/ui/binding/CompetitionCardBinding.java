/*
 * Wraps a competition card layout whose root is a MaterialCardView. It exposes the ribbon, the
 * cover image, the participate button with its label, the title text and a nested
 * ParameterLayoutBinding. bind looks up every required child by ID in a fixed order and binds the
 * parameter sub-layout as soon as it is found. It passes the root itself in as the card item. A
 * missing child ends in a NullPointerException naming its resource, and a root of the wrong type
 * ends in a ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mohan.ribbonview.RibbonView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.EllipsizingTextView;

public final class CompetitionCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ParameterLayoutBinding competitionParameterLayout;

  @NonNull
  public final RibbonView competitionRibbon;

  @NonNull
  public final RoundedImageView coverBgImv;

  @NonNull
  public final ConstraintLayout participateBtn;

  @NonNull
  public final TextView participateBtnLbl;

  @NonNull
  public final EllipsizingTextView tvCompetitionTitle;

  /**
   * Arguments are expected from bind, which has already checked that each one exists under the
   * root before calling this.
   */
  public CompetitionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ParameterLayoutBinding competitionParameterLayout,
      @NonNull RibbonView competitionRibbon, @NonNull MaterialCardView item,
      @NonNull RoundedImageView coverBgImv, @NonNull Guideline guideline297,
      @NonNull Guideline guideline298, @NonNull Guideline guideline305,
      @NonNull ConstraintLayout participateBtn, @NonNull TextView participateBtnLbl,
      @NonNull ConstraintLayout ribbonContainer,
      @NonNull EllipsizingTextView tvCompetitionTitle) {
    this.rootView = rootView;
    this.competitionParameterLayout = competitionParameterLayout;
    this.competitionRibbon = competitionRibbon;
    this.coverBgImv = coverBgImv;
    this.participateBtn = participateBtn;
    this.participateBtnLbl = participateBtnLbl;
    this.tvCompetitionTitle = tvCompetitionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.competition_parameter_layout;
      View competitionParameterLayout = rootView.findViewById(id);
      if (competitionParameterLayout == null) {
        break missingId;
      }
      // The parameter sub-layout is bound right after it is found, so any exception raised inside
      // ParameterLayoutBinding.bind surfaces before the remaining lookups run.
      ParameterLayoutBinding binding_competitionParameterLayout = ParameterLayoutBinding.bind(competitionParameterLayout);

      id = R.id.competition_ribbon;
      RibbonView competitionRibbon = rootView.findViewById(id);
      if (competitionRibbon == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root that is not a MaterialCardView
      // throws ClassCastException even if cover_bg_imv or a later view is also missing.
      MaterialCardView item = (MaterialCardView) rootView;

      id = R.id.cover_bg_imv;
      RoundedImageView coverBgImv = rootView.findViewById(id);
      if (coverBgImv == null) {
        break missingId;
      }

      // The three guidelines are required like any visible view; removing one from the layout
      // makes every call to bind throw.
      id = R.id.guideline297;
      Guideline guideline297 = rootView.findViewById(id);
      if (guideline297 == null) {
        break missingId;
      }

      id = R.id.guideline298;
      Guideline guideline298 = rootView.findViewById(id);
      if (guideline298 == null) {
        break missingId;
      }

      id = R.id.guideline305;
      Guideline guideline305 = rootView.findViewById(id);
      if (guideline305 == null) {
        break missingId;
      }

      id = R.id.participate_btn;
      ConstraintLayout participateBtn = rootView.findViewById(id);
      if (participateBtn == null) {
        break missingId;
      }

      id = R.id.participate_btn_lbl;
      TextView participateBtnLbl = rootView.findViewById(id);
      if (participateBtnLbl == null) {
        break missingId;
      }

      // findViewById returns its result cast to the declared type, so a view with this ID that is
      // not a ConstraintLayout throws ClassCastException here instead of taking the missing-view
      // path.
      id = R.id.ribbon_container;
      ConstraintLayout ribbonContainer = rootView.findViewById(id);
      if (ribbonContainer == null) {
        break missingId;
      }

      id = R.id.tv_competition_title;
      EllipsizingTextView tvCompetitionTitle = rootView.findViewById(id);
      if (tvCompetitionTitle == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for item and cannot fail once execution
      // gets here.
      return new CompetitionCardBinding((MaterialCardView) rootView, binding_competitionParameterLayout,
          competitionRibbon, item, coverBgImv, guideline297, guideline298, guideline305,
          participateBtn, participateBtnLbl, ribbonContainer, tvCompetitionTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // "<package>:id/participate_btn_lbl" when that label is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
