/*
 * Binds the rich-text editor layout. bind finds ten views by id in a fixed order, throws with the
 * resource name of the first absent one, and binds the included toolbar layout through
 * ToolbarBinding. The constructor keeps the root plus the mode button, formatting toolbar, title
 * field, button container and editor. The barrier, nested toolbar binding, rule view, title text
 * view and app bar are checked but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

import net.dankito.richtexteditor.android.RichTextEditor;
import net.dankito.richtexteditor.android.toolbar.AllCommandsEditorToolbar;

public final class RichEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton editModeFab;

  @NonNull
  public final AllCommandsEditorToolbar editorFormattingToolbar;

  @NonNull
  public final EditText editorTitleEt;

  @NonNull
  public final FrameLayout fabContainer;

  @NonNull
  public final RichTextEditor richEditor;

  /**
   * Parameters beyond the five stored views are accepted only so that bind can pass everything it
   * checked. Nothing here keeps them, so callers cannot reach them through this class.
   */
  public RichEditorBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier5,
      @NonNull ExtendedFloatingActionButton editModeFab,
      @NonNull AllCommandsEditorToolbar editorFormattingToolbar, @NonNull EditText editorTitleEt,
      @NonNull FrameLayout fabContainer, @NonNull ToolbarBinding genericViewToolbar,
      @NonNull View horzontalRule, @NonNull TextView imoTitle, @NonNull AppBarLayout profileAppbar,
      @NonNull RichTextEditor richEditor) {
    this.rootView = rootView;
    this.editModeFab = editModeFab;
    this.editorFormattingToolbar = editorFormattingToolbar;
    this.editorTitleEt = editorTitleEt;
    this.fabContainer = fabContainer;
    this.richEditor = richEditor;
  }

  @NonNull
  public static RichEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier5;
      Barrier barrier5 = rootView.findViewById(id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.edit_mode_fab;
      ExtendedFloatingActionButton editModeFab = rootView.findViewById(id);
      if (editModeFab == null) {
        break missingId;
      }

      // The lookup is assigned to an AllCommandsEditorToolbar. Because findViewById is generic in
      // its return type, a view of another type under this id fails with ClassCastException at the
      // assignment, not at the null check.
      id = R.id.editorFormattingToolbar;
      AllCommandsEditorToolbar editorFormattingToolbar = rootView.findViewById(id);
      if (editorFormattingToolbar == null) {
        break missingId;
      }

      id = R.id.editor_title_et;
      EditText editorTitleEt = rootView.findViewById(id);
      if (editorTitleEt == null) {
        break missingId;
      }

      id = R.id.fab_container;
      FrameLayout fabContainer = rootView.findViewById(id);
      if (fabContainer == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View and null-checked before
      // ToolbarBinding.bind receives it. The resulting binding is passed to the constructor and
      // not kept.
      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      id = R.id.horzontal_rule;
      View horzontalRule = rootView.findViewById(id);
      if (horzontalRule == null) {
        break missingId;
      }

      id = R.id.imo_title;
      TextView imoTitle = rootView.findViewById(id);
      if (imoTitle == null) {
        break missingId;
      }

      id = R.id.profile_appbar;
      AppBarLayout profileAppbar = rootView.findViewById(id);
      if (profileAppbar == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichTextEditor richEditor = rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      // The cast comes after every check, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once all ten views are found.
      return new RichEditorBinding((ConstraintLayout) rootView, barrier5, editModeFab,
          editorFormattingToolbar, editorTitleEt, fabContainer, binding_genericViewToolbar,
          horzontalRule, imoTitle, profileAppbar, richEditor);
    }
    // If id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // before the missing-view message can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
