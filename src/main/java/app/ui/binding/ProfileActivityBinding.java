/*
 * Binds the profile screen's view tree, whose root is a CoordinatorLayout, to typed fields for its
 * header, follow and unfollow buttons, tabs, pager, website row, loading and error layouts. The
 * static bind finds each view by ID in a fixed sequence and stops at the first required one that
 * is absent, throwing with that view's resource name. Three error text views are fetched without a
 * check and may be null. An included layout becomes a nested PatronLevelCardBinding rather than a
 * plain View. getRoot returns the root that was passed to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.EllipsizingTextView;
import com.lorredex.ui.util.widgets.ErrorLayout;
import com.lorredex.ui.util.widgets.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final LoadingLayout activityLoading;

  /**
   * Holds the follow and unfollow controls; the two MaterialButton fields below are separate
   * references to views found by their own IDs.
   */
  @NonNull
  public final ViewSwitcher followUnfollowSwitcher;

  @NonNull
  public final ImageButton instatvTv;

  @NonNull
  public final ErrorLayout noUserError;

  @NonNull
  public final CircleImageView profileImv2;

  @NonNull
  public final LoadingLayout profileLoading;

  @NonNull
  public final TextView profileUserFullname;

  /**
   * This field is a nested binding, not a View. The included layout's children are reached through
   * this binding's own fields.
   */
  @NonNull
  public final PatronLevelCardBinding profileUsertypeLevelInclude;

  @NonNull
  public final TextView selfProfileAboutmeTv;

  @NonNull
  public final TabLayout userDataTablayout;

  @NonNull
  public final ViewPager2 userDataVp;

  @NonNull
  public final TextView userKeywordsTv;

  @NonNull
  public final MaterialButton viewProfileFollowButton;

  @NonNull
  public final MaterialButton viewProfileUnfollowBtn;

  @NonNull
  public final LinearLayout websiteContainer;

  @NonNull
  public final EllipsizingTextView websiteTv;

  public ProfileActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityContainer, @NonNull LoadingLayout activityLoading,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ViewSwitcher followUnfollowSwitcher,
      @NonNull Guideline guideline165, @NonNull Guideline guideline166,
      @NonNull Guideline guideline230, @NonNull Guideline guideline231,
      @NonNull ImageButton instatvTv, @NonNull LinearLayout linearLayout21,
      @NonNull LinearLayout linearLayout25, @NonNull ErrorLayout noUserError,
      TextView plainErrorTv2, TextView plainErrorTv3,
      TextView plainErrorTv4, @NonNull CircleImageView profileImv2,
      @NonNull LoadingLayout profileLoading, @NonNull NestedScrollView profileNestedScrollView,
      @NonNull Toolbar profileToolbar, @NonNull TextView profileUserFullname,
      @NonNull PatronLevelCardBinding profileUsertypeLevelInclude,
      @NonNull TextView selfProfileAboutmeTv, @NonNull TabLayout userDataTablayout,
      @NonNull ViewPager2 userDataVp, @NonNull TextView userKeywordsTv,
      @NonNull MaterialButton viewProfileFollowButton,
      @NonNull MaterialButton viewProfileShareButton,
      @NonNull MaterialButton viewProfileUnfollowBtn,
      @NonNull LinearLayout websiteContainer, @NonNull EllipsizingTextView websiteTv) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityLoading = activityLoading;
    this.followUnfollowSwitcher = followUnfollowSwitcher;
    this.instatvTv = instatvTv;
    this.noUserError = noUserError;
    this.profileImv2 = profileImv2;
    this.profileLoading = profileLoading;
    this.profileUserFullname = profileUserFullname;
    this.profileUsertypeLevelInclude = profileUsertypeLevelInclude;
    this.selfProfileAboutmeTv = selfProfileAboutmeTv;
    this.userDataTablayout = userDataTablayout;
    this.userDataVp = userDataVp;
    this.userKeywordsTv = userKeywordsTv;
    this.viewProfileFollowButton = viewProfileFollowButton;
    this.viewProfileUnfollowBtn = viewProfileUnfollowBtn;
    this.websiteContainer = websiteContainer;
    this.websiteTv = websiteTv;
  }

  /**
   * The declared return type is View even though the field is a CoordinatorLayout. Callers that
   * need CoordinatorLayout methods can read rootView directly instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException when a required view is missing, and ClassCastException if the
   * root is not a CoordinatorLayout. It never returns null.
   */
  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several required views are missing only the earliest one
    // in the sequence is reported. Each break leaves id set to the ID that failed, which the code
    // after the block turns into a name.
    missingId: {
      id = R.id.activity_container_Ll;
      LinearLayout activityContainer = rootView.findViewById(id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.activity_loading;
      LoadingLayout activityLoading = rootView.findViewById(id);
      if (activityLoading == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.follow_unfollow_container;
      ViewSwitcher followUnfollowSwitcher = rootView.findViewById(id);
      if (followUnfollowSwitcher == null) {
        break missingId;
      }

      id = R.id.guideline165;
      Guideline guideline165 = rootView.findViewById(id);
      if (guideline165 == null) {
        break missingId;
      }

      id = R.id.guideline166;
      Guideline guideline166 = rootView.findViewById(id);
      if (guideline166 == null) {
        break missingId;
      }

      id = R.id.guideline230;
      Guideline guideline230 = rootView.findViewById(id);
      if (guideline230 == null) {
        break missingId;
      }

      id = R.id.guideline231;
      Guideline guideline231 = rootView.findViewById(id);
      if (guideline231 == null) {
        break missingId;
      }

      id = R.id.instatv_tv;
      ImageButton instatvTv = rootView.findViewById(id);
      if (instatvTv == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = rootView.findViewById(id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = rootView.findViewById(id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.no_user_error;
      ErrorLayout noUserError = rootView.findViewById(id);
      if (noUserError == null) {
        break missingId;
      }

      // optional views, may be null
      TextView plainErrorTv2 = rootView.findViewById(R.id.plain_error_tv2);
      // These lookups pass R.id values directly and do not assign id. As a result, id still holds
      // the last required ID checked, and a later failure reports its own view. A null result
      // flows straight into the constructor's unannotated parameters.
      TextView plainErrorTv3 = rootView.findViewById(R.id.plain_error_tv3);
      TextView plainErrorTv4 = rootView.findViewById(R.id.plain_error_tv4);

      id = R.id.profile_imv2;
      CircleImageView profileImv2 = rootView.findViewById(id);
      if (profileImv2 == null) {
        break missingId;
      }

      id = R.id.profile_loading;
      LoadingLayout profileLoading = rootView.findViewById(id);
      if (profileLoading == null) {
        break missingId;
      }

      id = R.id.profile_nested_scroll_view;
      NestedScrollView profileNestedScrollView = rootView.findViewById(id);
      if (profileNestedScrollView == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = rootView.findViewById(id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.profile_user_fullname;
      TextView profileUserFullname = rootView.findViewById(id);
      if (profileUserFullname == null) {
        break missingId;
      }

      id = R.id.profile_usertype_level_include;
      // The include is fetched as a plain View because its children are bound separately in the
      // next step. It must be non-null before it is handed on.
      View profileUsertypeLevelInclude = rootView.findViewById(id);
      if (profileUsertypeLevelInclude == null) {
        break missingId;
      }
      // PatronLevelCardBinding.bind receives the include's root, which is already known to be
      // non-null, and builds the nested binding stored in profileUsertypeLevelInclude. It runs
      // before the remaining lookups here.
      PatronLevelCardBinding binding_profileUsertypeLevelInclude = PatronLevelCardBinding.bind(profileUsertypeLevelInclude);

      id = R.id.self_profile_aboutme_tv;
      TextView selfProfileAboutmeTv = rootView.findViewById(id);
      if (selfProfileAboutmeTv == null) {
        break missingId;
      }

      id = R.id.user_data_tablayout;
      TabLayout userDataTablayout = rootView.findViewById(id);
      if (userDataTablayout == null) {
        break missingId;
      }

      id = R.id.user_data_vp;
      ViewPager2 userDataVp = rootView.findViewById(id);
      if (userDataVp == null) {
        break missingId;
      }

      id = R.id.user_keywords_tv;
      TextView userKeywordsTv = rootView.findViewById(id);
      if (userKeywordsTv == null) {
        break missingId;
      }

      id = R.id.view_profile_follow_button;
      MaterialButton viewProfileFollowButton = rootView.findViewById(id);
      if (viewProfileFollowButton == null) {
        break missingId;
      }

      id = R.id.view_profile_share_button;
      MaterialButton viewProfileShareButton = rootView.findViewById(id);
      if (viewProfileShareButton == null) {
        break missingId;
      }

      id = R.id.view_profile_unfollow_btn;
      MaterialButton viewProfileUnfollowBtn = rootView.findViewById(id);
      if (viewProfileUnfollowBtn == null) {
        break missingId;
      }

      id = R.id.website_container;
      LinearLayout websiteContainer = rootView.findViewById(id);
      if (websiteContainer == null) {
        break missingId;
      }

      id = R.id.website_tv;
      EllipsizingTextView websiteTv = rootView.findViewById(id);
      if (websiteTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the four Guidelines and the three MaterialButtons, so swapping two of them
      // would still compile but store the wrong view in a field.
      return new ProfileActivityBinding((CoordinatorLayout) rootView, activityContainer,
          activityLoading, constraintLayout21, followUnfollowSwitcher, guideline165, guideline166,
          guideline230, guideline231, instatvTv, linearLayout21, linearLayout25, noUserError,
          plainErrorTv2, plainErrorTv3, plainErrorTv4, profileImv2, profileLoading,
          profileNestedScrollView, profileToolbar, profileUserFullname,
          binding_profileUsertypeLevelInclude, selfProfileAboutmeTv, userDataTablayout,
          userDataVp, userKeywordsTv, viewProfileFollowButton, viewProfileShareButton, viewProfileUnfollowBtn, websiteContainer, websiteTv);
    }
    // getResourceName turns the int ID into a package:type/entry string. For example, if
    // no_user_error is absent, id still holds R.id.no_user_error and the message ends in
    // id/no_user_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
