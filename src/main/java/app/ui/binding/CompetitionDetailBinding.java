/*
 * Exposes a competition detail screen rooted in a CoordinatorLayout: a back button, a background
 * image, and a scrolling body of text views for title, description, rules, prize and languages. It
 * also covers translation controls, a rules progress indicator, a shimmer placeholder, a parameter
 * section, an empty-state layout and a confirmation button. inflate builds the view tree and
 * passes it to bind, which looks up every child ID in a fixed order and wraps two included layouts
 * in their own bindings. The object is constructed only if all lookups succeed; the first missing
 * ID is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;

public final class CompetitionDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView competitionDetailedScroll;

  /**
   * Holds the binding returned by ShimmerSkeletonBinding.bind for the view with ID
   * competition_detailed_shimmer, not the raw view.
   */
  @NonNull
  public final ShimmerSkeletonBinding competitionDetailedShimmer;

  /**
   * Holds the binding returned by ParameterLayoutBinding.bind for the view with ID
   * competition_parameter_layout.
   */
  @NonNull
  public final ParameterLayoutBinding competitionParameterLayout;

  @NonNull
  public final ImageButton customBack;

  @NonNull
  public final TextView descriptionTranslateBtn;

  @NonNull
  public final LinearLayout descriptionTranslationContainer;

  @NonNull
  public final MaterialButton iUnderstandBtn;

  /**
   * The field name follows the layout ID imv_comepetition_bg exactly, and bind looks it up by that
   * ID.
   */
  @NonNull
  public final ImageView imvComepetitionBg;

  @NonNull
  public final TextView languagesTv;

  @NonNull
  public final ErrorLayout noDataLayout;

  @NonNull
  public final TextView prizeTv;

  @NonNull
  public final CircularProgressIndicator rulesProgress;

  @NonNull
  public final TextView tvCompetitionDescription;

  @NonNull
  public final TextView tvCompetitionTitle;

  @NonNull
  public final TextView tvRules;

  /**
   * Only the sixteen assigned fields are kept. The app bar, body, bottom-sheet card, dividers,
   * dummy, guidelines, labels, the two translate and rules containers, and container are required
   * by bind but dropped here. container is the same object as rootView.
   */
  public CompetitionDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout body, @NonNull CardView bottomSheetContainer,
      @NonNull NestedScrollView competitionDetailedScroll,
      @NonNull ShimmerSkeletonBinding competitionDetailedShimmer,
      @NonNull ParameterLayoutBinding competitionParameterLayout,
      @NonNull CoordinatorLayout container, @NonNull ImageButton customBack,
      @NonNull TextView descriptionTranslateBtn,
      @NonNull LinearLayout descriptionTranslationContainer, @NonNull View divider5,
      @NonNull View divider6, @NonNull View dummy, @NonNull Guideline guideline300,
      @NonNull Guideline guideline301, @NonNull MaterialButton iUnderstandBtn,
      @NonNull ImageView imvComepetitionBg, @NonNull ConstraintLayout languages,
      @NonNull TextView languagesTv, @NonNull ErrorLayout noDataLayout,
      @NonNull ImageView numEntriesIm, @NonNull TextView numEntriesLbl,
      @NonNull ConstraintLayout prizeContainer, @NonNull TextView prizeLbl,
      @NonNull TextView prizeTv, @NonNull CircularProgressIndicator rulesProgress,
      @NonNull LinearLayout rulesTranslationContainer, @NonNull TextView textView59,
      @NonNull TextView textView86, @NonNull TextView translateRulesBtn,
      @NonNull TextView tvCompetitionDescription, @NonNull TextView tvCompetitionTitle,
      @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.competitionDetailedScroll = competitionDetailedScroll;
    this.competitionDetailedShimmer = competitionDetailedShimmer;
    this.competitionParameterLayout = competitionParameterLayout;
    this.customBack = customBack;
    this.descriptionTranslateBtn = descriptionTranslateBtn;
    this.descriptionTranslationContainer = descriptionTranslationContainer;
    this.iUnderstandBtn = iUnderstandBtn;
    this.imvComepetitionBg = imvComepetitionBg;
    this.languagesTv = languagesTv;
    this.noDataLayout = noDataLayout;
    this.prizeTv = prizeTv;
    this.rulesProgress = rulesProgress;
    this.tvCompetitionDescription = tvCompetitionDescription;
    this.tvCompetitionTitle = tvCompetitionTitle;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and then attaches manually. A non-null parent therefore still
   * supplies layout params during inflation, while attaching stays optional. parent may be null
   * only when attachToParent is false; passing true with a null parent throws at addView.
   */
  @NonNull
  public static CompetitionDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the lookups do not depend on
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CompetitionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break skips the return and leaves id naming the view
    // that came back null.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      CardView bottomSheetContainer = rootView.findViewById(id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.competition_detailed_scroll;
      NestedScrollView competitionDetailedScroll = rootView.findViewById(id);
      if (competitionDetailedScroll == null) {
        break missingId;
      }

      id = R.id.competition_detailed_shimmer;
      // Fetched as a plain View and null-checked before wrapping, so a missing include is reported
      // here by its own ID instead of failing inside ShimmerSkeletonBinding.bind.
      View competitionDetailedShimmer = rootView.findViewById(id);
      if (competitionDetailedShimmer == null) {
        break missingId;
      }
      ShimmerSkeletonBinding binding_competitionDetailedShimmer = ShimmerSkeletonBinding.bind(competitionDetailedShimmer);

      id = R.id.competition_parameter_layout;
      // The same null-check-then-wrap step as for the shimmer, applied to the parameter section's
      // include.
      View competitionParameterLayout = rootView.findViewById(id);
      if (competitionParameterLayout == null) {
        break missingId;
      }
      ParameterLayoutBinding binding_competitionParameterLayout = ParameterLayoutBinding.bind(competitionParameterLayout);

      // No lookup here: the container is the root itself. id keeps
      // R.id.competition_parameter_layout, which does no harm because this step cannot break. A
      // root that is not a CoordinatorLayout throws ClassCastException at this cast.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.custom_back;
      ImageButton customBack = rootView.findViewById(id);
      if (customBack == null) {
        break missingId;
      }

      id = R.id.description_translate_btn;
      // Typed lookups like this one throw ClassCastException from the assignment, not the
      // missing-ID message, if the ID belongs to a view of another class.
      TextView descriptionTranslateBtn = rootView.findViewById(id);
      if (descriptionTranslateBtn == null) {
        break missingId;
      }

      id = R.id.description_translation_container;
      LinearLayout descriptionTranslationContainer = rootView.findViewById(id);
      if (descriptionTranslationContainer == null) {
        break missingId;
      }

      id = R.id.divider5;
      // Plain View lookups such as the dividers and dummy accept any view class at their ID; only
      // presence is enforced.
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummy = rootView.findViewById(id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.guideline300;
      Guideline guideline300 = rootView.findViewById(id);
      if (guideline300 == null) {
        break missingId;
      }

      id = R.id.guideline301;
      Guideline guideline301 = rootView.findViewById(id);
      if (guideline301 == null) {
        break missingId;
      }

      id = R.id.i_understand_btn;
      // Each remaining lookup follows the same rule: a null result breaks out at once, so views
      // after the first missing one are never searched.
      MaterialButton iUnderstandBtn = rootView.findViewById(id);
      if (iUnderstandBtn == null) {
        break missingId;
      }

      id = R.id.imv_comepetition_bg;
      ImageView imvComepetitionBg = rootView.findViewById(id);
      if (imvComepetitionBg == null) {
        break missingId;
      }

      id = R.id.languages;
      ConstraintLayout languages = rootView.findViewById(id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.languages_tv;
      TextView languagesTv = rootView.findViewById(id);
      if (languagesTv == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      ErrorLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.num_entries_im;
      ImageView numEntriesIm = rootView.findViewById(id);
      if (numEntriesIm == null) {
        break missingId;
      }

      id = R.id.num_entries_lbl;
      TextView numEntriesLbl = rootView.findViewById(id);
      if (numEntriesLbl == null) {
        break missingId;
      }

      id = R.id.prize_container;
      ConstraintLayout prizeContainer = rootView.findViewById(id);
      if (prizeContainer == null) {
        break missingId;
      }

      id = R.id.prize_lbl;
      TextView prizeLbl = rootView.findViewById(id);
      if (prizeLbl == null) {
        break missingId;
      }

      id = R.id.prize_tv;
      TextView prizeTv = rootView.findViewById(id);
      if (prizeTv == null) {
        break missingId;
      }

      id = R.id.rules_progress;
      CircularProgressIndicator rulesProgress = rootView.findViewById(id);
      if (rulesProgress == null) {
        break missingId;
      }

      id = R.id.rules_translation_container;
      LinearLayout rulesTranslationContainer = rootView.findViewById(id);
      if (rulesTranslationContainer == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.translate_rules_btn;
      TextView translateRulesBtn = rootView.findViewById(id);
      if (translateRulesBtn == null) {
        break missingId;
      }

      id = R.id.tv_competition_description;
      TextView tvCompetitionDescription = rootView.findViewById(id);
      if (tvCompetitionDescription == null) {
        break missingId;
      }

      id = R.id.tv_competition_title;
      TextView tvCompetitionTitle = rootView.findViewById(id);
      if (tvCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast at container already required a
      // CoordinatorLayout root, so this cast cannot fail once execution gets here.
      return new CompetitionDetailBinding((CoordinatorLayout) rootView, appbar, body,
          bottomSheetContainer, competitionDetailedScroll, binding_competitionDetailedShimmer,
          binding_competitionParameterLayout, container, customBack, descriptionTranslateBtn,
          descriptionTranslationContainer, divider5, divider6, dummy, guideline300, guideline301,
          iUnderstandBtn, imvComepetitionBg, languages, languagesTv, noDataLayout, numEntriesIm,
          numEntriesLbl, prizeContainer, prizeLbl, prizeTv, rulesProgress,
          rulesTranslationContainer, textView59, textView86, translateRulesBtn,
          tvCompetitionDescription, tvCompetitionTitle, tvRules);
    }
    // Resolves the failed ID to its package:type/entry name; for example, a layout without
    // tv_rules yields a message ending in :id/tv_rules, and every earlier lookup will have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
