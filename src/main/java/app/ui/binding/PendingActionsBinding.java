/*
 * Exposes a panel rooted in a ConstraintLayout that holds a count text, a RecyclerView and a close
 * image. bind looks up five IDs in order on an inflated tree and constructs the object only if
 * each is found; the first missing one is reported with its resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class PendingActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pendingProfileActionsLeftTv;

  @NonNull
  public final RecyclerView pendingProfileActionsRv;

  @NonNull
  public final ImageView profileActionViewClose;

  /**
   * linearLayout22 and textView84 must be found by bind but are not kept; only the three view
   * fields and the root are stored.
   */
  public PendingActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout22, @NonNull TextView pendingProfileActionsLeftTv,
      @NonNull RecyclerView pendingProfileActionsRv, @NonNull ImageView profileActionViewClose,
      @NonNull TextView textView84) {
    this.rootView = rootView;
    this.pendingProfileActionsLeftTv = pendingProfileActionsLeftTv;
    this.pendingProfileActionsRv = pendingProfileActionsRv;
    this.profileActionViewClose = profileActionViewClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingActionsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if pending_profile_actions_rv is absent, the first two lookups pass, id is set
    // to that ID, the break skips the return, and the thrown message names
    // pending_profile_actions_rv.
    missingId: {
      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = rootView.findViewById(id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.pending_profile_actions_left_tv;
      TextView pendingProfileActionsLeftTv = rootView.findViewById(id);
      if (pendingProfileActionsLeftTv == null) {
        break missingId;
      }

      id = R.id.pending_profile_actions_rv;
      // A view at this ID that is not a RecyclerView throws ClassCastException from the assignment
      // rather than reaching the missing-ID message.
      RecyclerView pendingProfileActionsRv = rootView.findViewById(id);
      if (pendingProfileActionsRv == null) {
        break missingId;
      }

      id = R.id.profile_action_view_close;
      ImageView profileActionViewClose = rootView.findViewById(id);
      if (profileActionViewClose == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException here,
      // after all five lookups pass.
      return new PendingActionsBinding((ConstraintLayout) rootView, linearLayout22,
          pendingProfileActionsLeftTv, pendingProfileActionsRv, profileActionViewClose, textView84);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
