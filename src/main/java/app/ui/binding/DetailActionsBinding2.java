/*
 * Binds a constraint-layout row of three action images: delete, edit and share. bind requires all
 * three IDs and throws, naming the first one absent. Only delete and share are kept; the edit
 * image is checked and then dropped by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class DetailActionsBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * editImage is accepted for the presence check but never stored, so callers that want it must
   * call findViewById on rootView.
   */
  public DetailActionsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImage, @NonNull ImageView editImage,
      @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActionsBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookup order is delete, edit, share. If two are missing, the message names the earlier one.
    missingId: {
      id = R.id.dv_action_delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.dv_action_edit;
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.dv_action_share;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DetailActionsBinding2((ConstraintLayout) rootView, deleteImage, editImage,
          shareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
