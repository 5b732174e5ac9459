/*
 * Binds the single-post reading layout. bind looks up the toolbar under R.id.generic_view_toolbar
 * in the inflated root and keeps both, and getRoot hands that root back.
 */
package app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/** View binding of activity_single_post_reading: the screen's toolbar. */
public final class ActivitySinglePostReadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySinglePostReadingBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglePostReadingBinding bind(@NonNull View rootView) {
    MaterialToolbar toolbar = rootView.findViewById(R.id.generic_view_toolbar);
    // A layout without that id fails here, at bind time, with a NullPointerException that names
    // the missing resource, rather than later when the toolbar is first used.
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.generic_view_toolbar)));
    }
    return new ActivitySinglePostReadingBinding(rootView, toolbar);
  }
}
