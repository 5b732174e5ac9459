/*
 * Binds a collection card. bind requires the rounded cover image and the title text under a
 * MaterialCardView root, and the binding exposes the root and the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class CollectionCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView collectionTitle;

  /**
   * The cover image is checked by bind but not stored, so any code that needs the cover has to
   * reach it through the root.
   */
  public CollectionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundedImageView collectionCoverImg, @NonNull TextView collectionTitle) {
    this.rootView = rootView;
    this.collectionTitle = collectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.collection_cover_img;
      RoundedImageView collectionCoverImg = rootView.findViewById(id);
      if (collectionCoverImg == null) {
        break missingId;
      }

      id = R.id.collection_title;
      TextView collectionTitle = rootView.findViewById(id);
      if (collectionTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's top view is not a MaterialCardView.
      return new CollectionCardBinding((MaterialCardView) rootView, collectionCoverImg,
          collectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
