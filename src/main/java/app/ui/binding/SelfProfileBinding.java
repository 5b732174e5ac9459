/*
 * Binds the user's own profile screen, whose root is a DrawerLayout holding the toolbar, the
 * navigation drawer, the pull-to-refresh content, follower and following counts, the website row,
 * a tab strip and a pager. It also holds an included level card, which is wrapped in its own
 * binding. bind looks up thirty-one child ids in a fixed order, and between those lookups it wraps
 * the include and casts the root to DrawerLayout. The first missing id ends the search and becomes
 * a NullPointerException naming it. Only part of what bind finds is stored, and the root is stored
 * twice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.EllipsizingTextView;
import com.lorredex.ui.util.widgets.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelfProfileBinding implements ViewBinding {
  /**
   * Same object as selfProfileDrawerLayout when built by bind, since bind passes the cast root for
   * both.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final LinearLayout activityContainerLl;

  @NonNull
  public final LoadingLayout activityLoading;

  @NonNull
  public final LinearLayout followerListContainter;

  @NonNull
  public final TextView followerNumTv;

  @NonNull
  public final LinearLayout followingListContainter;

  @NonNull
  public final TextView followingNumTv;

  @NonNull
  public final ImageButton instatvTv;

  @NonNull
  public final TextView plainErrorTv;

  @NonNull
  public final CircleImageView profileImv2;

  @NonNull
  public final NestedScrollView profileNestedScrollView;

  /**
   * A nested binding, not a view: it holds whatever PatronLevelCardBinding.bind returned for the
   * view found under the include's id.
   */
  @NonNull
  public final PatronLevelCardBinding profileUsertypeLevelInclude;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView selfProfileAboutmeTv;

  /**
   * Refers to the root itself, not to a child found by id; bind obtains it by casting rootView.
   */
  @NonNull
  public final DrawerLayout selfProfileDrawerLayout;

  @NonNull
  public final NavigationView selfProfileNavigationDrawer;

  @NonNull
  public final Toolbar selfProfileToolbar;

  @NonNull
  public final TextView selfProfileUserFullname;

  @NonNull
  public final TabLayout userDataTablayout;

  @NonNull
  public final ViewPager2 userDataVp;

  @NonNull
  public final TextView userKeywordsTv;

  @NonNull
  public final LinearLayout websiteContainer;

  @NonNull
  public final EllipsizingTextView websiteTv;

  /**
   * The parameters follow bind's lookup order. constraintLayout21, the four guidelines,
   * linearLayout21, linearLayout25, selfProfileAppbar, textView34 and textView35 are taken but not
   * stored, so this binding offers no way to reach them.
   */
  public SelfProfileBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout activityContainerLl, @NonNull LoadingLayout activityLoading,
      @NonNull ConstraintLayout constraintLayout21, @NonNull LinearLayout followerListContainter,
      @NonNull TextView followerNumTv, @NonNull LinearLayout followingListContainter,
      @NonNull TextView followingNumTv, @NonNull Guideline guideline165,
      @NonNull Guideline guideline166, @NonNull Guideline guideline230,
      @NonNull Guideline guideline231, @NonNull ImageButton instatvTv,
      @NonNull LinearLayout linearLayout21, @NonNull LinearLayout linearLayout25,
      @NonNull TextView plainErrorTv, @NonNull CircleImageView profileImv2,
      @NonNull NestedScrollView profileNestedScrollView,
      @NonNull PatronLevelCardBinding profileUsertypeLevelInclude,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView selfProfileAboutmeTv,
      @NonNull AppBarLayout selfProfileAppbar,
      @NonNull DrawerLayout selfProfileDrawerLayout,
      @NonNull NavigationView selfProfileNavigationDrawer,
      @NonNull Toolbar selfProfileToolbar, @NonNull TextView selfProfileUserFullname,
      @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TabLayout userDataTablayout, @NonNull ViewPager2 userDataVp,
      @NonNull TextView userKeywordsTv, @NonNull LinearLayout websiteContainer,
      @NonNull EllipsizingTextView websiteTv) {
    this.rootView = rootView;
    this.activityContainerLl = activityContainerLl;
    this.activityLoading = activityLoading;
    this.followerListContainter = followerListContainter;
    this.followerNumTv = followerNumTv;
    this.followingListContainter = followingListContainter;
    this.followingNumTv = followingNumTv;
    this.instatvTv = instatvTv;
    this.plainErrorTv = plainErrorTv;
    this.profileImv2 = profileImv2;
    this.profileNestedScrollView = profileNestedScrollView;
    this.profileUsertypeLevelInclude = profileUsertypeLevelInclude;
    this.pullToRefresh = pullToRefresh;
    this.selfProfileAboutmeTv = selfProfileAboutmeTv;
    // From bind this is the same object as rootView, but a direct constructor call could pass two
    // different layouts.
    this.selfProfileDrawerLayout = selfProfileDrawerLayout;
    this.selfProfileNavigationDrawer = selfProfileNavigationDrawer;
    this.selfProfileToolbar = selfProfileToolbar;
    this.selfProfileUserFullname = selfProfileUserFullname;
    this.userDataTablayout = userDataTablayout;
    this.userDataVp = userDataVp;
    this.userKeywordsTv = userKeywordsTv;
    this.websiteContainer = websiteContainer;
    this.websiteTv = websiteTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Expects the inflated profile layout's root. The view passed in must itself be a DrawerLayout
   * and contain every id below, or bind throws instead of returning.
   */
  @NonNull
  public static SelfProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks here with id still set to it, so the error names the first absent
    // view. If activity_loading is missing, id is R.id.activity_loading and nothing after it is
    // attempted, including the include and the root cast.
    missingId: {
      id = R.id.activity_container_ll;
      // The declared type is enforced by an implicit cast on assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-id error.
      LinearLayout activityContainerLl = rootView.findViewById(id);
      if (activityContainerLl == null) {
        break missingId;
      }

      id = R.id.activity_loading;
      LoadingLayout activityLoading = rootView.findViewById(id);
      if (activityLoading == null) {
        break missingId;
      }

      // This container, like the guidelines and the plain linear layouts below, is only checked
      // for presence. Removing it from the layout still makes bind fail.
      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.follower_list_containter;
      LinearLayout followerListContainter = rootView.findViewById(id);
      if (followerListContainter == null) {
        break missingId;
      }

      id = R.id.follower_num_tv;
      TextView followerNumTv = rootView.findViewById(id);
      if (followerNumTv == null) {
        break missingId;
      }

      id = R.id.following_list_containter;
      LinearLayout followingListContainter = rootView.findViewById(id);
      if (followingListContainter == null) {
        break missingId;
      }

      id = R.id.following_num_tv;
      TextView followingNumTv = rootView.findViewById(id);
      if (followingNumTv == null) {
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

      id = R.id.plain_error_tv;
      TextView plainErrorTv = rootView.findViewById(id);
      if (plainErrorTv == null) {
        break missingId;
      }

      id = R.id.profile_imv2;
      CircleImageView profileImv2 = rootView.findViewById(id);
      if (profileImv2 == null) {
        break missingId;
      }

      id = R.id.profile_nested_scroll_view;
      NestedScrollView profileNestedScrollView = rootView.findViewById(id);
      if (profileNestedScrollView == null) {
        break missingId;
      }

      id = R.id.profile_usertype_level_include;
      // The include is fetched as a plain View by the include's id, so only its presence is
      // checked here, not its class.
      View profileUsertypeLevelInclude = rootView.findViewById(id);
      if (profileUsertypeLevelInclude == null) {
        break missingId;
      }
      // The include is wrapped right after it is found and before pull_to_refresh is searched.
      // This call does not change id, so id still names the include.
      PatronLevelCardBinding binding_profileUsertypeLevelInclude = PatronLevelCardBinding.bind(profileUsertypeLevelInclude);

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.self_profile_aboutme_tv;
      TextView selfProfileAboutmeTv = rootView.findViewById(id);
      if (selfProfileAboutmeTv == null) {
        break missingId;
      }

      // The app bar is required to exist but is passed only to the constructor, which does not
      // keep it.
      id = R.id.self_profile_appbar;
      AppBarLayout selfProfileAppbar = rootView.findViewById(id);
      if (selfProfileAppbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated first. A root that is not a
      // DrawerLayout therefore throws ClassCastException, and only once every earlier lookup has
      // passed; a view missing before this point is reported first.
      DrawerLayout selfProfileDrawerLayout = (DrawerLayout) rootView;

      id = R.id.self_profile_navigation_drawer;
      NavigationView selfProfileNavigationDrawer = rootView.findViewById(id);
      if (selfProfileNavigationDrawer == null) {
        break missingId;
      }

      id = R.id.self_profile_toolbar;
      Toolbar selfProfileToolbar = rootView.findViewById(id);
      if (selfProfileToolbar == null) {
        break missingId;
      }

      id = R.id.self_profile_user_fullname;
      TextView selfProfileUserFullname = rootView.findViewById(id);
      if (selfProfileUserFullname == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.user_data_tablayout;
      TabLayout userDataTablayout = rootView.findViewById(id);
      if (userDataTablayout == null) {
        break missingId;
      }

      id = R.id.user_data_vp;
      // bind stores the tab strip and the pager side by side but does not connect them.
      ViewPager2 userDataVp = rootView.findViewById(id);
      if (userDataVp == null) {
        break missingId;
      }

      id = R.id.user_keywords_tv;
      TextView userKeywordsTv = rootView.findViewById(id);
      if (userKeywordsTv == null) {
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

      // Reached only once every lookup has passed and the include has been wrapped, so a partly
      // filled binding is never returned.
      return new SelfProfileBinding(selfProfileDrawerLayout,
          activityContainerLl, activityLoading, constraintLayout21, followerListContainter,
          followerNumTv, followingListContainter, followingNumTv, guideline165, guideline166,
          guideline230, guideline231, instatvTv, linearLayout21, linearLayout25, plainErrorTv,
          profileImv2, profileNestedScrollView, binding_profileUsertypeLevelInclude, pullToRefresh,
          selfProfileAboutmeTv, selfProfileAppbar, selfProfileDrawerLayout,
          selfProfileNavigationDrawer, selfProfileToolbar, selfProfileUserFullname, textView34,
          textView35, userDataTablayout, userDataVp, userKeywordsTv, websiteContainer, websiteTv);
    }
    // Reached only through a break. getResourceName returns the package:id/entry form, so a
    // missing website_tv produces a message ending in id/website_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
