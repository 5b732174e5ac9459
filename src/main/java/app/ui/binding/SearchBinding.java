/*
 * Binds the search screen, rooted in a CoordinatorLayout. It holds an autocomplete input, a bottom
 * button bar, a keyword chip container, a back button, a nested scroll view, a text view and four
 * guidelines. bind looks up all ten ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. The resulting binding exposes the root plus four of those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;
import com.lorredex.ui.util.widgets.NonTextAutoCompleteTextView;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under the id autoCompleteTextView, which differs from the field name. Renaming the id in
   * the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final NonTextAutoCompleteTextView autoCompleteText;

  @NonNull
  public final BottomButton bottomButtonBar;

  @NonNull
  public final ChipGroup keywordChipContainer;

  @NonNull
  public final ImageButton searchCustomBackbtn;

  /**
   * The guidelines, the scroll view and the text view are required by bind but are not kept after
   * construction.
   */
  public SearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonTextAutoCompleteTextView autoCompleteText,
      @NonNull BottomButton bottomButtonBar, @NonNull Guideline guideline34,
      @NonNull Guideline guideline88, @NonNull Guideline guideline92,
      @NonNull Guideline guideline93, @NonNull ChipGroup keywordChipContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageButton searchCustomBackbtn,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.autoCompleteText = autoCompleteText;
    this.bottomButtonBar = bottomButtonBar;
    this.keywordChipContainer = keywordChipContainer;
    this.searchCustomBackbtn = searchCustomBackbtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.autoCompleteTextView;
      // The local type must match the widget class in the layout. On a mismatch, the implicit cast
      // from the generic result of findViewById throws ClassCastException rather than reporting a
      // missing id.
      NonTextAutoCompleteTextView autoCompleteText = rootView.findViewById(id);
      if (autoCompleteText == null) {
        break missingId;
      }

      id = R.id.bottom_button_bar;
      BottomButton bottomButtonBar = rootView.findViewById(id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = rootView.findViewById(id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline88;
      Guideline guideline88 = rootView.findViewById(id);
      if (guideline88 == null) {
        break missingId;
      }

      id = R.id.guideline92;
      Guideline guideline92 = rootView.findViewById(id);
      if (guideline92 == null) {
        break missingId;
      }

      id = R.id.guideline93;
      Guideline guideline93 = rootView.findViewById(id);
      if (guideline93 == null) {
        break missingId;
      }

      id = R.id.keyword_chip_container;
      ChipGroup keywordChipContainer = rootView.findViewById(id);
      if (keywordChipContainer == null) {
        break missingId;
      }

      // Lookups descend through the whole tree, so views placed inside the nested scroll view are
      // still found directly from rootView.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.search_custom_backbtn;
      ImageButton searchCustomBackbtn = rootView.findViewById(id);
      if (searchCustomBackbtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout. The positional list must follow the
      // constructor order, where four Guideline arguments sit side by side.
      return new SearchBinding((CoordinatorLayout) rootView, autoCompleteText, bottomButtonBar,
          guideline34, guideline88, guideline92, guideline93, keywordChipContainer, nestedScrollView,
          searchCustomBackbtn, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
