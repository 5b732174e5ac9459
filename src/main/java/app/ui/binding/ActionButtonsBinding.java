/*
 * Looks up the like switcher, the share icon and three guidelines inside an inflated layout and
 * wraps them in a ViewBinding whose root is a LinearLayout. bind checks every required id in a
 * fixed order and throws on the first one it cannot find. Only when all five are found does it
 * build the binding, which exposes just the root, the switcher and the icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ActionButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageSwitcher likeSwitcher;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Only the root, the switcher and the icon are kept. The guidelines are passed in so that a
   * layout without them has already failed bind.
   */
  public ActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageSwitcher likeSwitcher, @NonNull ImageView shareIcon,
      @NonNull Guideline guideline10, @NonNull Guideline guideline17,
      @NonNull Guideline guideline46) {
    this.rootView = rootView;
    this.likeSwitcher = likeSwitcher;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dv_action_like;
      ImageSwitcher likeSwitcher = rootView.findViewById(id);
      if (likeSwitcher == null) {
        break missingId;
      }

      id = R.id.dv_action_share;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = rootView.findViewById(id);
      if (guideline46 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the bound layout is not a
      // LinearLayout, for example when bind is handed the wrong inflated view.
      return new ActionButtonsBinding((LinearLayout) rootView, likeSwitcher, shareIcon, guideline10,
          guideline17, guideline46);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
