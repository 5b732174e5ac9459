/*
 * Wraps an editing screen whose root is a CoordinatorLayout. It exposes the extended FAB and its
 * FrameLayout container, a content text view, an input counter, a pseudo edit text and a title
 * edit text. bind first treats the root itself as the edit-mode container. It then checks
 * twenty-three IDs in a fixed order and binds the toolbar include through ToolbarBinding along the
 * way. It returns the wrapper or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class EditModeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton editModeFab;

  @NonNull
  public final FrameLayout fabContainer;

  @NonNull
  public final TextView nanoContentTv;

  @NonNull
  public final TextView nanoTaleInputTextcounter;

  @NonNull
  public final EditText nanoTalePseudoEt;

  @NonNull
  public final EditText snippetEditorTitleEt;

  public EditModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout editMode, @NonNull ExtendedFloatingActionButton editModeFab,
      @NonNull FrameLayout fabContainer, @NonNull ToolbarBinding genericViewToolbar,
      @NonNull Guideline guideline134, @NonNull Guideline guideline135,
      @NonNull Guideline guideline136, @NonNull Guideline guideline72,
      @NonNull Guideline guideline73, @NonNull Guideline guideline74,
      @NonNull ConstraintLayout nanoConstraintContainer, @NonNull TextView nanoContentTv,
      @NonNull TextView nanoTaleInputTextcounter, @NonNull EditText nanoTalePseudoEt,
      @NonNull EditText snippetEditorTitleEt, @NonNull TextView textView17,
      @NonNull TextView textView23, @NonNull MaterialButtonToggleGroup toggleButtonGroupSize,
      @NonNull MaterialButtonToggleGroup toggleButtonGroupStyle,
      @NonNull MaterialButton toggleLarge, @NonNull MaterialButton toggleMedium,
      @NonNull MaterialButton toggleSmall, @NonNull View view10, @NonNull View view11) {
    this.rootView = rootView;
    this.editModeFab = editModeFab;
    this.fabContainer = fabContainer;
    this.nanoContentTv = nanoContentTv;
    this.nanoTaleInputTextcounter = nanoTaleInputTextcounter;
    this.nanoTalePseudoEt = nanoTalePseudoEt;
    this.snippetEditorTitleEt = snippetEditorTitleEt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditModeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before id is assigned, and the error path below is never reached.
      CoordinatorLayout editMode = (CoordinatorLayout) rootView;

      // id gets its first value here; every break below follows an assignment, which is why the
      // error path may read id.
      id = R.id.edit_mode_fab;
      ExtendedFloatingActionButton editModeFab = rootView.findViewById(id);
      if (editModeFab == null) {
        break missingId;
      }

      id = R.id.fab_container;
      FrameLayout fabContainer = rootView.findViewById(id);
      if (fabContainer == null) {
        break missingId;
      }

      // The toolbar include is looked up as a plain View, whatever its real type, and then bound
      // as a nested ToolbarBinding.
      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      // An exception from the nested bind propagates as is and stops the remaining checks,
      // including the guidelines below.
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      // The six guidelines are required like visible views, checked in the order 134, 135, 136,
      // 72, 73, 74; the first absent one is the one reported.
      id = R.id.guideline134;
      Guideline guideline134 = rootView.findViewById(id);
      if (guideline134 == null) {
        break missingId;
      }

      id = R.id.guideline135;
      Guideline guideline135 = rootView.findViewById(id);
      if (guideline135 == null) {
        break missingId;
      }

      id = R.id.guideline136;
      Guideline guideline136 = rootView.findViewById(id);
      if (guideline136 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = rootView.findViewById(id);
      if (guideline72 == null) {
        break missingId;
      }

      id = R.id.guideline73;
      Guideline guideline73 = rootView.findViewById(id);
      if (guideline73 == null) {
        break missingId;
      }

      id = R.id.guideline74;
      Guideline guideline74 = rootView.findViewById(id);
      if (guideline74 == null) {
        break missingId;
      }

      // The container is assigned to a ConstraintLayout, so a view of another type under this ID
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.nano_constraint_container;
      ConstraintLayout nanoConstraintContainer = rootView.findViewById(id);
      if (nanoConstraintContainer == null) {
        break missingId;
      }

      id = R.id.nano_content_tv;
      TextView nanoContentTv = rootView.findViewById(id);
      if (nanoContentTv == null) {
        break missingId;
      }

      id = R.id.nano_tale_input_textcounter;
      TextView nanoTaleInputTextcounter = rootView.findViewById(id);
      if (nanoTaleInputTextcounter == null) {
        break missingId;
      }

      // Both edit texts are required; nano_tale_pseudo_et is checked before
      // snippet_editor_title_et, so if both are missing only the first is named.
      id = R.id.nano_tale_pseudo_et;
      EditText nanoTalePseudoEt = rootView.findViewById(id);
      if (nanoTalePseudoEt == null) {
        break missingId;
      }

      id = R.id.snippet_editor_title_et;
      EditText snippetEditorTitleEt = rootView.findViewById(id);
      if (snippetEditorTitleEt == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      // The two toggle groups and the three size buttons are each checked on their own, so a
      // layout that keeps the groups but drops one button still fails.
      id = R.id.toggle_button_group_size;
      MaterialButtonToggleGroup toggleButtonGroupSize = rootView.findViewById(id);
      if (toggleButtonGroupSize == null) {
        break missingId;
      }

      id = R.id.toggle_button_group_style;
      MaterialButtonToggleGroup toggleButtonGroupStyle = rootView.findViewById(id);
      if (toggleButtonGroupStyle == null) {
        break missingId;
      }

      id = R.id.toggle_large;
      MaterialButton toggleLarge = rootView.findViewById(id);
      if (toggleLarge == null) {
        break missingId;
      }

      id = R.id.toggle_medium;
      MaterialButton toggleMedium = rootView.findViewById(id);
      if (toggleMedium == null) {
        break missingId;
      }

      id = R.id.toggle_small;
      MaterialButton toggleSmall = rootView.findViewById(id);
      if (toggleSmall == null) {
        break missingId;
      }

      // view10 and view11 accept any View subclass, since they are assigned to plain View.
      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as editMode; both arguments are the same object
      // cast the same way.
      return new EditModeBinding((CoordinatorLayout) rootView, editMode, editModeFab, fabContainer,
          binding_genericViewToolbar, guideline134, guideline135, guideline136, guideline72,
          guideline73, guideline74, nanoConstraintContainer, nanoContentTv, nanoTaleInputTextcounter,
          nanoTalePseudoEt, snippetEditorTitleEt, textView17, textView23, toggleButtonGroupSize,
          toggleButtonGroupStyle, toggleLarge, toggleMedium, toggleSmall, view10, view11);
    }
    // Example: if only toggle_medium is missing, the checks for toggle_large pass, id is then set
    // to R.id.toggle_medium, the break fires, and the message ends with "id/toggle_medium".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
