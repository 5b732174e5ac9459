/*
 * Wraps an onboarding screen whose root is a ConstraintLayout. It exposes a ViewPager, a
 * get-started BottomButton and a nested SplashBinding for the content area. bind first binds the
 * constraintLayout4 sub-layout through SplashBinding. It then checks the button, the
 * onboarding_fragment container, the pager and the page indicator, throwing on the first one
 * absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.rd.PageIndicatorView;
import com.lorredex.ui.util.widgets.BottomButton;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the SplashBinding built from the view with ID constraintLayout4, so that sub-layout's
   * views are reached through this field.
   */
  @NonNull
  public final SplashBinding contentBinding;

  @NonNull
  public final BottomButton getstartedOnboardingBtn;

  @NonNull
  public final ViewPager onboardingPager;

  public OnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SplashBinding contentBinding, @NonNull BottomButton getstartedOnboardingBtn,
      @NonNull ConstraintLayout onboardingFragment, @NonNull ViewPager onboardingPager,
      @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.getstartedOnboardingBtn = getstartedOnboardingBtn;
    this.onboardingPager = onboardingPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      View constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }
      // The nested bind runs before the other lookups; an exception from SplashBinding.bind
      // propagates as is, ahead of any missing-view error here.
      SplashBinding binding_contentBinding = SplashBinding.bind(constraintLayout4);

      id = R.id.getstarted_onboarding_btn;
      BottomButton getstartedOnboardingBtn = rootView.findViewById(id);
      if (getstartedOnboardingBtn == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so this ID may name the root itself;
      // either way it must be a ConstraintLayout.
      id = R.id.onboarding_fragment;
      ConstraintLayout onboardingFragment = rootView.findViewById(id);
      if (onboardingFragment == null) {
        break missingId;
      }

      id = R.id.onboarding_pager;
      ViewPager onboardingPager = rootView.findViewById(id);
      if (onboardingPager == null) {
        break missingId;
      }

      // The page indicator is required as well; a layout without it makes bind throw even when the
      // pager is present.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException only once every child was found.
      return new OnboardingBinding((ConstraintLayout) rootView, binding_contentBinding,
          getstartedOnboardingBtn, onboardingFragment, onboardingPager, pageIndicatorView);
    }
    // Example: if onboarding_pager is missing, id holds R.id.onboarding_pager and the message ends
    // with "id/onboarding_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
