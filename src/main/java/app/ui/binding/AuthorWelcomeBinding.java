/*
 * Binds the author welcome layout by checking that nine views exist under a ConstraintLayout root.
 * It exposes the get-started button and the skip button as fields. The bind method walks the ids
 * in order, breaks out at the first null lookup and raises a NullPointerException naming that id's
 * resource. Otherwise it builds the binding from the found views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;
import androidx.viewbinding.ViewBinding;

public final class AuthorWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomButton getStartedBtn;

  @NonNull
  public final ImageButton skipCross;

  public AuthorWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorWelcomeTitle, @NonNull BottomButton getStartedBtn,
      @NonNull Guideline guideline41, @NonNull Guideline guideline42,
      @NonNull Guideline guideline43, @NonNull Guideline guideline45,
      @NonNull ImageView imageView13, @NonNull ImageButton skipCross,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.skipCross = skipCross;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when every listed id resolves. The title, guidelines, image and second
   * text view must be present as well, even though only the two buttons become fields.
   */
  @NonNull
  public static AuthorWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.author_welcome_title;
      TextView authorWelcomeTitle = (TextView) rootView.findViewById(id);
      if (authorWelcomeTitle == null) {
        break missingId;
      }

      // The cast requires the view under get_started_btn to be a BottomButton or a subclass of it;
      // any other widget type fails with ClassCastException.
      id = R.id.get_started_btn;
      BottomButton getStartedBtn = (BottomButton) rootView.findViewById(id);
      if (getStartedBtn == null) {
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

      id = R.id.guideline45;
      Guideline guideline45 = (Guideline) rootView.findViewById(id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.skip_cross;
      ImageButton skipCross = (ImageButton) rootView.findViewById(id);
      if (skipCross == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Calling bind on a view from
      // another layout fails here, or earlier at the first id that layout lacks.
      return new AuthorWelcomeBinding((ConstraintLayout) rootView, authorWelcomeTitle, getStartedBtn,
          guideline41, guideline42, guideline43, guideline45, imageView13, skipCross, textView13);
    }
    // id still holds the last id assigned before the break. For example, when skip_cross is
    // missing, the message ends with the resource name for skip_cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
