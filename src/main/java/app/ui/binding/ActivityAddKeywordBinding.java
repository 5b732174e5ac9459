/*
 * Holds the keyword picker's views from the activity_add_keyword layout, each found once.
 * inflate() inflates the layout without a parent and passes its root to bind(). bind() looks up
 * the required views by id in a fixed order. The first view that is missing ends the lookup and
 * raises a NullPointerException naming its resource. getRoot() returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.lorredex.ui.util.widgets.NonTextAutoCompleteTextView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

/** View binding of activity_add_keyword (generated form): the keyword picker's views. */
public final class ActivityAddKeywordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final NonTextAutoCompleteTextView keywordInput;

  @NonNull
  public final Button addKeywordButton;

  @NonNull
  public final ChipGroup keywordChips;

  @NonNull
  public final Button saveKeywordsButton;

  private ActivityAddKeywordBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull NonTextAutoCompleteTextView keywordInput, @NonNull Button addKeywordButton,
      @NonNull ChipGroup keywordChips, @NonNull Button saveKeywordsButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.keywordInput = keywordInput;
    this.addKeywordButton = addKeywordButton;
    this.keywordChips = keywordChips;
    this.saveKeywordsButton = saveKeywordsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is not attached to anything, and the caller has to add it,
    // for example with setContentView.
    return bind(inflater.inflate(R.layout.activity_add_keyword, null, false));
  }

  @NonNull
  public static ActivityAddKeywordBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block. A successful run never reaches the
    // block's end, because the block ends in a return.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.keyword_input;
      NonTextAutoCompleteTextView keywordInput = rootView.findViewById(id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.add_keyword_button;
      Button addKeywordButton = rootView.findViewById(id);
      if (addKeywordButton == null) {
        break missingId;
      }

      id = R.id.keyword_chips;
      ChipGroup keywordChips = rootView.findViewById(id);
      if (keywordChips == null) {
        break missingId;
      }

      id = R.id.save_keywords_button;
      Button saveKeywordsButton = rootView.findViewById(id);
      if (saveKeywordsButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type causes a ClassCastException.
      return new ActivityAddKeywordBinding((LinearLayout) rootView, backButton, keywordInput,
          addKeywordButton, keywordChips, saveKeywordsButton);
    }
    // getResourceName gives the full name, in the form package:id/entry, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
