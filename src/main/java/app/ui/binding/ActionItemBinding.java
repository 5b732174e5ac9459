/*
 * Binds a list item rooted in a MaterialCardView. bind finds the body, detail, timestamp, title
 * and type icon views plus two guidelines under the given root, and fails on the first one it
 * cannot find. It returns a binding that exposes the five content views and the card root. Callers
 * set text and icons through these final fields, and the binding holds no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.EllipsizingTextView;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final EllipsizingTextView detail;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeIcon;

  /**
   * The guidelines are taken only so that bind checks they are present; the stored fields are the
   * root and the five content views.
   */
  public ActionItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView body,
      @NonNull EllipsizingTextView detail, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull ImageView typeIcon, @NonNull Guideline guideline190,
      @NonNull Guideline guideline191) {
    this.rootView = rootView;
    this.body = body;
    this.detail = detail;
    this.timestamp = timestamp;
    this.title = title;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing the exception names the
      // first one in this sequence. For example, a layout lacking both action_body_tv and
      // action_timestamp reports action_body_tv.
      id = R.id.action_body_tv;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.action_detail_tv;
      EllipsizingTextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.action_timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.action_title_tv;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.action_type_imv;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.guideline190;
      Guideline guideline190 = rootView.findViewById(id);
      if (guideline190 == null) {
        break missingId;
      }

      id = R.id.guideline191;
      Guideline guideline191 = rootView.findViewById(id);
      if (guideline191 == null) {
        break missingId;
      }

      // rootView must itself be the MaterialCardView. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActionItemBinding((MaterialCardView) rootView, body, detail, timestamp, title,
          typeIcon, guideline190, guideline191);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
