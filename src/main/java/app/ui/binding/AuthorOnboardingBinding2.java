/*
 * Gives typed access to the views of an author onboarding layout whose root is a FrameLayout. The
 * static bind method searches under a given root for each required child id in a fixed order,
 * wraps the keywords switcher in its own KeywordsBinding, and passes everything to the
 * constructor, which stores five references. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so a successful bind means every listed id exists under
 * the root.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class AuthorOnboardingBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Holds the nested binding built by KeywordsBinding.bind over the switcher view, so its children
   * are reached through this object rather than through a raw View.
   */
  @NonNull
  public final KeywordsBinding authorKeywordsSwitcher;

  @NonNull
  public final MaterialButton authorOnboardDoneBtn;

  @NonNull
  public final MaterialButton authorOnboardEditBtn;

  @NonNull
  public final ImageButton skipCross;

  /**
   * Receives every view that bind verified, but stores only root, the switcher binding, the two
   * buttons and skipCross; the guidelines, image, linear layout, go-back button and text view are
   * not kept and must be looked up again through root.
   */
  public AuthorOnboardingBinding2(@NonNull FrameLayout root,
      @NonNull KeywordsBinding authorKeywordsSwitcher,
      @NonNull MaterialButton authorOnboardDoneBtn,
      @NonNull MaterialButton authorOnboardEditBtn,
      @NonNull ImageButton authorOnboardingGoback, @NonNull Guideline guideline239,
      @NonNull Guideline guideline41, @NonNull Guideline guideline42,
      @NonNull Guideline guideline43, @NonNull ImageView imageView23,
      @NonNull LinearLayout linearLayout23, @NonNull ImageButton skipCross,
      @NonNull TextView textView13) {
    this.root = root;
    this.authorKeywordsSwitcher = authorKeywordsSwitcher;
    this.authorOnboardDoneBtn = authorOnboardDoneBtn;
    this.authorOnboardEditBtn = authorOnboardEditBtn;
    this.skipCross = skipCross;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout the constructor received, which bind obtains by casting the
    // rootView it was given.
    return root;
  }

  @NonNull
  public static AuthorOnboardingBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // The local id is reassigned before every lookup, so a break leaves it holding the id that
    // failed; if only author_onboard_edit_btn is absent, the done-button check passes and id is
    // left at author_onboard_edit_btn.
    missingId: {
      id = R.id.author_keywords_switcher;
      View authorKeywordsSwitcher = rootView.findViewById(id);
      if (authorKeywordsSwitcher == null) {
        break missingId;
      }
      // KeywordsBinding.bind runs before the remaining checks, so a fault in the switcher's own
      // children surfaces from that call rather than from the message below.
      KeywordsBinding binding_authorKeywordsSwitcher = KeywordsBinding.bind(authorKeywordsSwitcher);

      id = R.id.author_onboard_done_btn;
      MaterialButton authorOnboardDoneBtn = rootView.findViewById(id);
      if (authorOnboardDoneBtn == null) {
        break missingId;
      }

      id = R.id.author_onboard_edit_btn;
      MaterialButton authorOnboardEditBtn = rootView.findViewById(id);
      if (authorOnboardEditBtn == null) {
        break missingId;
      }

      id = R.id.author_onboarding_goback;
      ImageButton authorOnboardingGoback = rootView.findViewById(id);
      if (authorOnboardingGoback == null) {
        break missingId;
      }

      id = R.id.guideline239;
      Guideline guideline239 = rootView.findViewById(id);
      if (guideline239 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = rootView.findViewById(id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = rootView.findViewById(id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.skip_cross;
      ImageButton skipCross = rootView.findViewById(id);
      if (skipCross == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only when all children were found; the cast still throws ClassCastException if
      // rootView is not a FrameLayout.
      return new AuthorOnboardingBinding2((FrameLayout) rootView, binding_authorKeywordsSwitcher,
          authorOnboardDoneBtn, authorOnboardEditBtn, authorOnboardingGoback, guideline239,
          guideline41, guideline42, guideline43, imageView23, linearLayout23, skipCross, textView13
          );
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing
    // skip_cross is reported with a name ending in id/skip_cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
