/*
 * Holds the welcome screen's views. inflate() builds activity_welcome_logged_in_user with no
 * parent, and the private constructor looks up the content group and the three text views by id
 * under that root once. getRoot() returns the root for the caller to attach.
 */
package com.lorredex.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.muuzzer_wq.android.apps.readers_writers.community.R;

/** View binding of activity_welcome_logged_in_user, with the views the welcome screen uses. */
public final class ActivityWelcomeLoggedInUserBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ViewGroup contentLayout;
  @NonNull public final TextView emailConfirmedTitle;
  @NonNull public final TextView welcomeTitle;
  @NonNull public final TextView welcomeText;

  /**
   * The root must be the inflated layout's top view; each id is searched under it, and a view
   * whose class differs from its field's type fails here with a ClassCastException.
   */
  private ActivityWelcomeLoggedInUserBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    contentLayout = root.findViewById(R.id.content_layout);
    emailConfirmedTitle = root.findViewById(R.id.email_confirmed_titletv);
    welcomeTitle = root.findViewById(R.id.welcome_title_tv);
    welcomeText = root.findViewById(R.id.welcome_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWelcomeLoggedInUserBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityWelcomeLoggedInUserBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_welcome_logged_in_user, null, false));
  }
}
