/*
 * Wraps an inflated author onboarding screen so callers can reach its views through typed fields
 * instead of repeated id lookups. The static bind method looks up fifteen ids under the given root
 * in a fixed order and stops at the first one that returns null. It turns that id into a readable
 * resource name for a NullPointerException. When every lookup succeeds, it casts the root to
 * FrameLayout and hands all views to the constructor. The constructor keeps the two buttons, the
 * name and about fields with their input layouts, the back button and the skip button, and getRoot
 * returns the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import androidx.viewbinding.ViewBinding;

public final class AuthorOnboardingBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind; the cast in bind means the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton authorOnboardEditBtn;

  @NonNull
  public final TextInputEditText authorOnboardFullnameEt;

  @NonNull
  public final TextInputLayout authorOnboardFullnameTil;

  @NonNull
  public final MaterialButton authorOnboardNxtBtn;

  @NonNull
  public final ImageButton authorOnboardingGoback;

  @NonNull
  public final TextInputEditText profileAboutEt;

  @NonNull
  public final TextInputLayout profileAboutTil;

  @NonNull
  public final ImageButton skipCross;

  public AuthorOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton authorOnboardEditBtn,
      @NonNull TextInputEditText authorOnboardFullnameEt,
      @NonNull TextInputLayout authorOnboardFullnameTil,
      @NonNull MaterialButton authorOnboardNxtBtn, @NonNull ImageButton authorOnboardingGoback,
      @NonNull Guideline guideline238, @NonNull Guideline guideline41,
      @NonNull Guideline guideline42, @NonNull Guideline guideline43,
      @NonNull ImageView imageView12, @NonNull LinearLayout linearLayout20,
      @NonNull TextInputEditText profileAboutEt, @NonNull TextInputLayout profileAboutTil,
      @NonNull ImageButton skipCross, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.authorOnboardEditBtn = authorOnboardEditBtn;
    this.authorOnboardFullnameEt = authorOnboardFullnameEt;
    this.authorOnboardFullnameTil = authorOnboardFullnameTil;
    this.authorOnboardNxtBtn = authorOnboardNxtBtn;
    this.authorOnboardingGoback = authorOnboardingGoback;
    this.profileAboutEt = profileAboutEt;
    this.profileAboutTil = profileAboutTil;
    this.skipCross = skipCross;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * findViewById searches the root and its descendants, so a view can be found at any depth. The
   * method either returns a complete binding or throws, and never returns a partial one. Example:
   * if author_onboard_nxt_btn is absent, the first three lookups succeed, id holds
   * R.id.author_onboard_nxt_btn, the break skips the return, and the message ends with that id's
   * name.
   */
  @NonNull
  public static AuthorOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and goes straight to the error path after
    // it. The string declared below uses the same name without clashing, since labels and
    // variables are kept in separate namespaces.
    missingId: {
      id = R.id.author_onboard_edit_btn;
      // Each cast assumes the view under this id has the declared type. A view of another type
      // under the same id raises ClassCastException here rather than the missing-view error.
      MaterialButton authorOnboardEditBtn = (MaterialButton) rootView.findViewById(id);
      if (authorOnboardEditBtn == null) {
        break missingId;
      }

      id = R.id.author_onboard_fullname_et;
      TextInputEditText authorOnboardFullnameEt = (TextInputEditText) rootView.findViewById(id);
      if (authorOnboardFullnameEt == null) {
        break missingId;
      }

      id = R.id.author_onboard_fullname_til;
      TextInputLayout authorOnboardFullnameTil = (TextInputLayout) rootView.findViewById(id);
      if (authorOnboardFullnameTil == null) {
        break missingId;
      }

      id = R.id.author_onboard_nxt_btn;
      MaterialButton authorOnboardNxtBtn = (MaterialButton) rootView.findViewById(id);
      if (authorOnboardNxtBtn == null) {
        break missingId;
      }

      id = R.id.author_onboarding_goback;
      ImageButton authorOnboardingGoback = (ImageButton) rootView.findViewById(id);
      if (authorOnboardingGoback == null) {
        break missingId;
      }

      // Guidelines, the image, the linear layout and the text view are checked in the same way as
      // the exposed views. Removing any one of them from the layout makes bind throw.
      id = R.id.guideline238;
      Guideline guideline238 = (Guideline) rootView.findViewById(id);
      if (guideline238 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = (Guideline) rootView.findViewById(id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = (Guideline) rootView.findViewById(id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = (Guideline) rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.profile_about_et;
      TextInputEditText profileAboutEt = (TextInputEditText) rootView.findViewById(id);
      if (profileAboutEt == null) {
        break missingId;
      }

      id = R.id.profile_about_til;
      TextInputLayout profileAboutTil = (TextInputLayout) rootView.findViewById(id);
      if (profileAboutTil == null) {
        break missingId;
      }

      id = R.id.skip_cross;
      ImageButton skipCross = (ImageButton) rootView.findViewById(id);
      if (skipCross == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned a view. If the layout's top element is
      // not a FrameLayout, the root cast throws ClassCastException at this point.
      return new AuthorOnboardingBinding((FrameLayout) rootView, authorOnboardEditBtn,
          authorOnboardFullnameEt, authorOnboardFullnameTil, authorOnboardNxtBtn,
          authorOnboardingGoback, guideline238, guideline41, guideline42, guideline43, imageView12,
          linearLayout20, profileAboutEt, profileAboutTil, skipCross, textView11);
    }
    // Reached only through a break, so id names the first absent view in lookup order. If both
    // guideline41 and skip_cross are missing, guideline41 is reported because it is checked
    // earlier. getResourceName returns the package:type/entry form, so the text ends in
    // id/guideline41.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
