/*
 * Binds a keyword editor panel rooted in a ConstraintLayout, with buttons to add and edit
 * keywords, two overlays, a ViewSwitcher and a ChipGroup of preview chips. bind resolves eleven
 * ids in a fixed order and throws on the first one it cannot find. It then builds a binding that
 * exposes the root and six of those views. The Group and the four guidelines must be present, but
 * afterwards they can be reached only through the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class KeywordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addKeywordButton;

  /**
   * The LinearLayout found at add_keyword_btn_overlay. It is separate from keywordOverlay, which
   * is a ConstraintLayout at keyword_overlay.
   */
  @NonNull
  public final LinearLayout addKeywordOverlay;

  @NonNull
  public final Button editKeywordsButton;

  @NonNull
  public final ConstraintLayout keywordOverlay;

  /**
   * A ViewSwitcher shows one of its two children at a time; the binding does not track which child
   * is current.
   */
  @NonNull
  public final ViewSwitcher keywordsViewswithcer;

  @NonNull
  public final ChipGroup previewKeywordsGrp;

  public KeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addKeywordButton, @NonNull LinearLayout addKeywordOverlay,
      @NonNull Button editKeywordsButton, @NonNull Group group, @NonNull Guideline guideline127,
      @NonNull Guideline guideline131, @NonNull Guideline guideline183,
      @NonNull Guideline guideline184, @NonNull ConstraintLayout keywordOverlay,
      @NonNull ViewSwitcher keywordsViewswithcer, @NonNull ChipGroup previewKeywordsGrp) {
    this.rootView = rootView;
    this.addKeywordButton = addKeywordButton;
    this.addKeywordOverlay = addKeywordOverlay;
    this.editKeywordsButton = editKeywordsButton;
    this.keywordOverlay = keywordOverlay;
    this.keywordsViewswithcer = keywordsViewswithcer;
    this.previewKeywordsGrp = previewKeywordsGrp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Fails fast: the first missing id among the eleven stops the lookup and is reported through
   * getResourceName below, and the ids after it are never checked.
   */
  @NonNull
  public static KeywordsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.add_keyword_btn;
      MaterialButton addKeywordButton = rootView.findViewById(id);
      if (addKeywordButton == null) {
        break missingId;
      }

      id = R.id.add_keyword_btn_overlay;
      LinearLayout addKeywordOverlay = rootView.findViewById(id);
      if (addKeywordOverlay == null) {
        break missingId;
      }

      id = R.id.edit_keywords_btn;
      // Typed as Button, while add_keyword_btn is a MaterialButton. If the layout swaps either
      // widget for an incompatible class, the cast on assignment throws ClassCastException.
      Button editKeywordsButton = rootView.findViewById(id);
      if (editKeywordsButton == null) {
        break missingId;
      }

      id = R.id.group;
      // A ConstraintLayout Group toggles the visibility of the views it references, so its
      // presence is checked here even though no field keeps it.
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline127;
      Guideline guideline127 = rootView.findViewById(id);
      if (guideline127 == null) {
        break missingId;
      }

      id = R.id.guideline131;
      Guideline guideline131 = rootView.findViewById(id);
      if (guideline131 == null) {
        break missingId;
      }

      id = R.id.guideline183;
      Guideline guideline183 = rootView.findViewById(id);
      if (guideline183 == null) {
        break missingId;
      }

      id = R.id.guideline184;
      Guideline guideline184 = rootView.findViewById(id);
      if (guideline184 == null) {
        break missingId;
      }

      id = R.id.keyword_overlay;
      ConstraintLayout keywordOverlay = rootView.findViewById(id);
      if (keywordOverlay == null) {
        break missingId;
      }

      id = R.id.keywords_viewswithcer;
      ViewSwitcher keywordsViewswithcer = rootView.findViewById(id);
      if (keywordsViewswithcer == null) {
        break missingId;
      }

      id = R.id.preview_keywords_grp;
      ChipGroup previewKeywordsGrp = rootView.findViewById(id);
      if (previewKeywordsGrp == null) {
        break missingId;
      }

      // The arguments are positional and include four same-typed guidelines in a row, so this list
      // must stay aligned with the constructor signature.
      return new KeywordsBinding((ConstraintLayout) rootView, addKeywordButton, addKeywordOverlay,
          editKeywordsButton, group, guideline127, guideline131, guideline183, guideline184,
          keywordOverlay, keywordsViewswithcer, previewKeywordsGrp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
