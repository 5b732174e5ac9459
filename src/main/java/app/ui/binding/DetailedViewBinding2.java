/*
 * Holds typed references to the views of a detailed post screen whose root is a ConstraintLayout.
 * The static bind method walks the root's view tree with findViewById, one id after another, and
 * either builds an instance or throws as soon as one id is absent. Several found views are passed
 * on to other binding classes' bind methods, and the resulting objects are stored instead of the
 * raw views. The constructor receives every looked-up view but assigns only some to public final
 * fields, which callers read directly; getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fobid.linkabletext.widget.LinkableTextView;
import com.google.android.material.chip.ChipGroup;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.ErrorLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the view tree
 * it was built from; a newly inflated tree needs a new bind call.
 */
public final class DetailedViewBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view, so the views inside the comments area are
   * reached through this object's own fields.
   */
  @NonNull
  public final PostStatsBinding commentsAppreciation;

  @NonNull
  public final ErrorLayout contentBlockedDeleted;

  @NonNull
  public final ErrorLayout contentError;

  @NonNull
  public final NestedScrollView detailedScroll;

  /**
   * The two action areas use different binding types: editModeActions is a DetailActionsBinding2,
   * while readingUserActions below is a DetailActionsBinding.
   */
  @NonNull
  public final DetailActionsBinding2 editModeActions;

  /**
   * Stored as the ViewStub itself, found under header_layout_stub2; nothing in this class inflates
   * it.
   */
  @NonNull
  public final ViewStub headerStub;

  @NonNull
  public final TextView mainContentText;

  /**
   * Holds the view found under main_image_cl, as the constructor assigns mainImageCl here; the
   * view under main_content_container is checked for by bind but kept in no field.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ImageView mainTitleImage;

  @NonNull
  public final NanoBackgroundBinding nanoPreview;

  @NonNull
  public final LinkableTextView photoAttribution;

  @NonNull
  public final LoadingLayout progressLoading;

  @NonNull
  public final LottieAnimationView publishCongratsAnim;

  @NonNull
  public final ChipGroup keywordsChips;

  @NonNull
  public final DetailActionsBinding readingUserActions;

  @NonNull
  public final ShimmerLoadingBinding readingShimmer;

  /**
   * Parameters follow bind's lookup order. Those not assigned below, such as allContentContainer,
   * flow9, the tutorial binding, the Space views and view9, still have to be found for bind to
   * succeed, but the instance offers no way to reach them afterwards.
   */
  public DetailedViewBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allContentContainer,
      @NonNull PostStatsBinding commentsAppreciationContainer,
      @NonNull ErrorLayout contentBlockedDeleted, @NonNull ErrorLayout contentError,
      @NonNull NestedScrollView detailedScroll, @NonNull DetailActionsBinding2 editModeUserAction,
      @NonNull Flow flow9, @NonNull ViewStub headerLayoutStub,
      @NonNull OnboardingSwipeBinding horizontalReadingTurorial,
      @NonNull ConstraintLayout mainContentContainer, @NonNull TextView mainContentTv,
      @NonNull ConstraintLayout mainImageCl, @NonNull ImageView mainTitleImage,
      @NonNull NanoBackgroundBinding nanoPreviewLayout, @NonNull LinkableTextView photoAttribution,
      @NonNull LoadingLayout progressLoadingMain,
      @NonNull LottieAnimationView publishCongratsAnim, @NonNull ChipGroup readingModeKeywordsCg,
      @NonNull DetailActionsBinding readingModeUseractions,
      @NonNull ShimmerLoadingBinding readingShimmer,
      @NonNull Space space, @NonNull Space space15, @NonNull Space spacer1, @NonNull View view9) {
    this.rootView = rootView;
    this.commentsAppreciation = commentsAppreciationContainer;
    this.contentBlockedDeleted = contentBlockedDeleted;
    this.contentError = contentError;
    this.detailedScroll = detailedScroll;
    this.editModeActions = editModeUserAction;
    this.headerStub = headerLayoutStub;
    this.mainContentText = mainContentTv;
    this.mainContent = mainImageCl;
    this.mainTitleImage = mainTitleImage;
    this.nanoPreview = nanoPreviewLayout;
    this.photoAttribution = photoAttribution;
    this.progressLoading = progressLoadingMain;
    this.publishCongratsAnim = publishCongratsAnim;
    this.keywordsChips = readingModeKeywordsCg;
    this.readingUserActions = readingModeUseractions;
    this.readingShimmer = readingShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedViewBinding2 bind(@NonNull View view) {
    int id;
    // A break out of this labeled block skips the return and lands on the failure path after the
    // block, where id still holds the value of the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that a failed check reports the right name; moving a
      // lookup ahead of its id assignment would make the message name the previous id.
      id = R.id.all_content_container;
      ConstraintLayout allContentContainer = view.findViewById(id);
      if (allContentContainer == null) {
        break missingId;
      }

      id = R.id.comments_appreciation_container;
      View commentsAppreciationContainer = view.findViewById(id);
      if (commentsAppreciationContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the presence check above, so it never receives null; any
      // exception it throws leaves this method unhandled.
      PostStatsBinding binding_commentsAppreciation = PostStatsBinding.bind(commentsAppreciationContainer);

      id = R.id.content_blocked_deleted;
      ErrorLayout contentBlockedDeleted = view.findViewById(id);
      if (contentBlockedDeleted == null) {
        break missingId;
      }

      id = R.id.content_error;
      ErrorLayout contentError = view.findViewById(id);
      if (contentError == null) {
        break missingId;
      }

      id = R.id.detailed_view_nestedscrollview;
      NestedScrollView detailedScroll = view.findViewById(id);
      if (detailedScroll == null) {
        break missingId;
      }

      id = R.id.edit_mode_user_action;
      View editModeUserAction = view.findViewById(id);
      if (editModeUserAction == null) {
        break missingId;
      }
      DetailActionsBinding2 binding_editModeActions = DetailActionsBinding2.bind(editModeUserAction);

      id = R.id.flow9;
      Flow flow9 = view.findViewById(id);
      if (flow9 == null) {
        break missingId;
      }

      id = R.id.header_layout_stub2;
      ViewStub headerLayoutStub = view.findViewById(id);
      if (headerLayoutStub == null) {
        break missingId;
      }

      id = R.id.horizontal_reading_turorial;
      View horizontalReadingTurorial = view.findViewById(id);
      if (horizontalReadingTurorial == null) {
        break missingId;
      }
      OnboardingSwipeBinding binding_horizontalTutorial = OnboardingSwipeBinding.bind(horizontalReadingTurorial);

      id = R.id.main_content_container;
      ConstraintLayout mainContentContainer = view.findViewById(id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.main_content_tv2;
      TextView mainContentTv = view.findViewById(id);
      if (mainContentTv == null) {
        break missingId;
      }

      id = R.id.main_image_cl;
      ConstraintLayout mainImageCl = view.findViewById(id);
      if (mainImageCl == null) {
        break missingId;
      }

      id = R.id.main_title_image;
      ImageView mainTitleImage = view.findViewById(id);
      if (mainTitleImage == null) {
        break missingId;
      }

      id = R.id.nano_preview_layout;
      View nanoPreviewLayout = view.findViewById(id);
      if (nanoPreviewLayout == null) {
        break missingId;
      }
      NanoBackgroundBinding binding_nanoPreview = NanoBackgroundBinding.bind(nanoPreviewLayout);

      id = R.id.photo_attribution;
      LinkableTextView photoAttribution = view.findViewById(id);
      if (photoAttribution == null) {
        break missingId;
      }

      id = R.id.progress_loading_main;
      LoadingLayout progressLoadingMain = view.findViewById(id);
      if (progressLoadingMain == null) {
        break missingId;
      }

      id = R.id.publish_congrats_anim2;
      LottieAnimationView publishCongratsAnim = view.findViewById(id);
      if (publishCongratsAnim == null) {
        break missingId;
      }

      id = R.id.reading_mode_keywords_cg;
      ChipGroup readingModeKeywordsCg = view.findViewById(id);
      if (readingModeKeywordsCg == null) {
        break missingId;
      }

      id = R.id.reading_mode_useractions;
      View readingModeUseractions = view.findViewById(id);
      if (readingModeUseractions == null) {
        break missingId;
      }
      DetailActionsBinding binding_readingUserActions = DetailActionsBinding.bind(readingModeUseractions);

      id = R.id.reading_shimmer;
      View readingShimmer = view.findViewById(id);
      if (readingShimmer == null) {
        break missingId;
      }
      ShimmerLoadingBinding binding_readingShimmer = ShimmerLoadingBinding.bind(readingShimmer);

      id = R.id.space;
      Space space = view.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space15;
      Space space15 = view.findViewById(id);
      if (space15 == null) {
        break missingId;
      }

      id = R.id.spacer_1;
      Space spacer1 = view.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = view.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast of the root happens only after all lookups, so a layout with an absent id reports
      // that id before a root that is not a ConstraintLayout can raise a ClassCastException.
      return new DetailedViewBinding2((ConstraintLayout) view, allContentContainer,
          binding_commentsAppreciation, contentBlockedDeleted, contentError, detailedScroll,
          binding_editModeActions, flow9, headerLayoutStub, binding_horizontalTutorial,
          mainContentContainer, mainContentTv, mainImageCl, mainTitleImage, binding_nanoPreview,
          photoAttribution, progressLoadingMain, publishCongratsAnim, readingModeKeywordsCg,
          binding_readingUserActions, binding_readingShimmer, space, space15, spacer1, view9);
    }
    // Resources.getResourceName turns the integer id into its package:type/entry form, so for
    // content_error the message ends in id/content_error.
    String missingId = view.getResources().getResourceName(id);
    // Only one name ever appears in the message: the first absent id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
