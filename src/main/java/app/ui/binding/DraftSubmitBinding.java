/*
 * Wraps a draft submission screen whose root is a CoordinatorLayout. It exposes the competition
 * title, the draft title input, the title instructions, a saving progress bar and the submit FAB.
 * bind checks seventeen IDs in a fixed order and binds the toolbar include through ToolbarBinding
 * partway through. It either returns the wrapper or throws a NullPointerException naming the first
 * ID not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class DraftSubmitBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView competitionTitle;

  @NonNull
  public final ProgressBar draftSavingProgress;

  @NonNull
  public final FloatingActionButton draftSubmitFab;

  @NonNull
  public final TextInputEditText draftTitleEt;

  @NonNull
  public final TextView titleInstructions;

  /**
   * Parameters follow the same order as the lookups in bind, which is the only caller shown and
   * has verified each one is non-null.
   */
  public DraftSubmitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView competitionTitle, @NonNull View divider10,
      @NonNull ProgressBar draftSavingProgress, @NonNull FloatingActionButton draftSubmitFab,
      @NonNull TextInputEditText draftTitleEt, @NonNull TextInputLayout draftTitleTil,
      @NonNull ToolbarBinding genericViewToolbar, @NonNull Guideline guideline146,
      @NonNull Guideline guideline147, @NonNull Guideline guideline302,
      @NonNull Guideline guideline303, @NonNull Guideline guideline314,
      @NonNull Guideline guideline315, @NonNull TextView textView61, @NonNull TextView textView64,
      @NonNull TextView titleInstructions, @NonNull MaterialToolbar toolbar2) {
    this.rootView = rootView;
    this.competitionTitle = competitionTitle;
    this.draftSavingProgress = draftSavingProgress;
    this.draftSubmitFab = draftSubmitFab;
    this.draftTitleEt = draftTitleEt;
    this.titleInstructions = titleInstructions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.competition_title;
      TextView competitionTitle = rootView.findViewById(id);
      if (competitionTitle == null) {
        break missingId;
      }

      // divider10 is taken as a plain View, so any view type with that ID satisfies the check.
      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.draft_saving_progress;
      ProgressBar draftSavingProgress = rootView.findViewById(id);
      if (draftSavingProgress == null) {
        break missingId;
      }

      id = R.id.draft_submit_fab;
      FloatingActionButton draftSubmitFab = rootView.findViewById(id);
      if (draftSubmitFab == null) {
        break missingId;
      }

      id = R.id.draft_title_et;
      TextInputEditText draftTitleEt = rootView.findViewById(id);
      if (draftTitleEt == null) {
        break missingId;
      }

      // The input layout and its edit text are checked separately; both IDs must be present for
      // bind to succeed.
      id = R.id.draft_title_til;
      TextInputLayout draftTitleTil = rootView.findViewById(id);
      if (draftTitleTil == null) {
        break missingId;
      }

      // The toolbar include is found as a plain View and handed to ToolbarBinding.bind; an
      // exception from that nested bind propagates unchanged, before any guideline below is
      // checked.
      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      // Six guidelines follow, and each is required; dropping any one from the layout makes every
      // bind of this screen throw.
      id = R.id.guideline146;
      Guideline guideline146 = rootView.findViewById(id);
      if (guideline146 == null) {
        break missingId;
      }

      id = R.id.guideline147;
      Guideline guideline147 = rootView.findViewById(id);
      if (guideline147 == null) {
        break missingId;
      }

      id = R.id.guideline302;
      Guideline guideline302 = rootView.findViewById(id);
      if (guideline302 == null) {
        break missingId;
      }

      id = R.id.guideline303;
      Guideline guideline303 = rootView.findViewById(id);
      if (guideline303 == null) {
        break missingId;
      }

      id = R.id.guideline314;
      Guideline guideline314 = rootView.findViewById(id);
      if (guideline314 == null) {
        break missingId;
      }

      id = R.id.guideline315;
      Guideline guideline315 = rootView.findViewById(id);
      if (guideline315 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.title_instructions;
      TextView titleInstructions = rootView.findViewById(id);
      if (titleInstructions == null) {
        break missingId;
      }

      // toolbar2 is a separate MaterialToolbar, looked up independently of the toolbar include
      // bound above.
      id = R.id.toolbar2;
      MaterialToolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a root of the wrong type surfaces as
      // ClassCastException only after all seventeen children were found.
      return new DraftSubmitBinding((CoordinatorLayout) rootView, competitionTitle, divider10,
          draftSavingProgress, draftSubmitFab, draftTitleEt, draftTitleTil,
          binding_genericViewToolbar, guideline146, guideline147, guideline302, guideline303,
          guideline314, guideline315, textView61, textView64, titleInstructions, toolbar2);
    }
    // Example: with title_instructions missing but every earlier ID present, id was last set to
    // R.id.title_instructions and the message ends with "id/title_instructions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
