/*
 * Binds an explore feed card under a MaterialCardView root. It resolves the author and main text
 * views, a nested action-buttons layout, three guidelines, a container, two spaces and a plain
 * view. The nested row is bound by handing it to ActionButtonsBinding.bind, so the result exposes
 * the like switcher and the share icon through contentUseractions. Any missing id ends bind with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class ExploreItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView authorName;

  /**
   * Child binding for the included action row; its root is the view with id
   * explore_content_useractions.
   */
  @NonNull
  public final ActionButtonsBinding contentUseractions;

  @NonNull
  public final TextView mainText;

  public ExploreItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView authorName, @NonNull ActionButtonsBinding contentUseractions,
      @NonNull TextView mainText, @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull Guideline guideline283, @NonNull ConstraintLayout homeCuratedItemContainer,
      @NonNull Space space13, @NonNull Space space3, @NonNull View view) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.contentUseractions = contentUseractions;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.explore_author_anme;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.explore_content_useractions;
      // Looked up as a plain View because only its presence matters at this step; its typed
      // children are resolved by the nested bind.
      View contentUseractions = rootView.findViewById(id);
      if (contentUseractions == null) {
        break missingId;
      }
      // If the included row lacks one of its own ids, ActionButtonsBinding.bind throws directly
      // with that inner id instead of going through this block. The included root must also be a
      // LinearLayout, or the nested cast fails.
      ActionButtonsBinding binding_contentUseractions = ActionButtonsBinding.bind(contentUseractions);

      id = R.id.explore_main_text;
      TextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline283;
      Guideline guideline283 = rootView.findViewById(id);
      if (guideline283 == null) {
        break missingId;
      }

      id = R.id.home_curated_item_container;
      ConstraintLayout homeCuratedItemContainer = rootView.findViewById(id);
      if (homeCuratedItemContainer == null) {
        break missingId;
      }

      id = R.id.space13;
      Space space13 = rootView.findViewById(id);
      if (space13 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only the author name, the action row and the main text are kept with the root. The other
      // views are passed so that a layout missing any of them has already failed bind.
      return new ExploreItemBinding((MaterialCardView) rootView, authorName,
          binding_contentUseractions, mainText, guideline18, guideline19, guideline283,
          homeCuratedItemContainer, space13, space3, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
