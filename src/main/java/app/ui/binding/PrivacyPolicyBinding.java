/*
 * Binds the privacy policy screen. bind requires one TextView under a ConstraintLayout root and
 * exposes it as privacyPolicyText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class PrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privacyPolicyText;

  public PrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privacyPolicyText) {
    this.rootView = rootView;
    this.privacyPolicyText = privacyPolicyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      // With a single lookup, the only id the exception can name is privacy_policy_tv.
      id = R.id.privacy_policy_tv;
      TextView privacyPolicyText = rootView.findViewById(id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new PrivacyPolicyBinding((ConstraintLayout) rootView, privacyPolicyText);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
