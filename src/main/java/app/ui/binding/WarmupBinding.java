/*
 * Binds a layout with a circular image, a progress bar and a Lottie animation under a
 * ConstraintLayout root, and exposes each of those three views under two or three field names.
 * bind looks up seven ids in a fixed order; four of them are guidelines that are checked but not
 * kept. It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WarmupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView actualImv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView warmup;

  /* The names the edit-profile screen gives these views, each the binding's own. */
  @NonNull public final CircleImageView avatarImage;
  /**
   * Same object as actualImv and avatarImage; all three names reach one view.
   */
  @NonNull public final CircleImageView imageView;
  /**
   * Same object as warmup.
   */
  @NonNull public final LottieAnimationView loadingView;
  /**
   * Same object as progressBar, so progress set through either name shows on one bar.
   */
  @NonNull public final ProgressBar uploadProgress;

  /**
   * The four guidelines are taken but not stored.
   */
  public WarmupBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView actualImv,
      @NonNull Guideline guideline207, @NonNull Guideline guideline208,
      @NonNull Guideline guideline257, @NonNull Guideline guideline258,
      @NonNull ProgressBar progressBar, @NonNull LottieAnimationView warmup) {
    this.rootView = rootView;
    this.actualImv = actualImv;
    this.progressBar = progressBar;
    this.warmup = warmup;
    this.avatarImage = actualImv;
    this.imageView = actualImv;
    this.loadingView = warmup;
    this.uploadProgress = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WarmupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id at that lookup, so only the first missing view is named.
    // With progress_bar absent, the four guidelines are found and warmup is never searched.
    missingId: {
      id = R.id.actual_imv;
      CircleImageView actualImv = rootView.findViewById(id);
      if (actualImv == null) {
        break missingId;
      }

      id = R.id.guideline207;
      Guideline guideline207 = rootView.findViewById(id);
      if (guideline207 == null) {
        break missingId;
      }

      id = R.id.guideline208;
      Guideline guideline208 = rootView.findViewById(id);
      if (guideline208 == null) {
        break missingId;
      }

      id = R.id.guideline257;
      Guideline guideline257 = rootView.findViewById(id);
      if (guideline257 == null) {
        break missingId;
      }

      id = R.id.guideline258;
      Guideline guideline258 = rootView.findViewById(id);
      if (guideline258 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.warmup;
      LottieAnimationView warmup = rootView.findViewById(id);
      if (warmup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new WarmupBinding((ConstraintLayout) rootView, actualImv, guideline207, guideline208,
          guideline257, guideline258, progressBar, warmup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
