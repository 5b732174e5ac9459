/*
 * Binds a story detail screen inside a CoordinatorLayout. It mixes plain views with four included
 * sub-layouts, each of which is wrapped by its own binding class as soon as it is found. bind
 * walks fourteen ids in order and raises a NullPointerException naming the first one it cannot
 * find. On success it keeps the author bar binding, the keywords binding, the main title text and
 * the preview binding as fields. Any failure inside a nested bind propagates out of this method
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import androidx.viewbinding.ViewBinding;

public final class StoryDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Refers to the binding built from the view under author_timestamp_bar, not to the view itself;
   * that view is reached through the nested binding's getRoot.
   */
  @NonNull
  public final AuthorBinding authorTimestampBar;

  @NonNull
  public final KeywordsBinding keywordsSwitichingLayout;

  @NonNull
  public final TextView mainTitleTexttv;

  @NonNull
  public final NanoBackgroundBinding nanoPreviewLayout;

  public StoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AuthorBinding authorTimestampBar,
      @NonNull LinearLayout constraintLayout11, @NonNull ToolbarBinding genericViewToolbar,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline32, @NonNull KeywordsBinding keywordsSwitichingLayout,
      @NonNull TextView mainTitleTexttv, @NonNull NanoBackgroundBinding nanoPreviewLayout,
      @NonNull AppBarLayout previewEditorAppbar, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.authorTimestampBar = authorTimestampBar;
    this.keywordsSwitichingLayout = keywordsSwitichingLayout;
    this.mainTitleTexttv = mainTitleTexttv;
    this.nanoPreviewLayout = nanoPreviewLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Nested binds run in lookup order. If author_timestamp_bar exists but a view inside it is
   * missing, AuthorBinding.bind fails first and none of the later outer ids are checked.
   */
  @NonNull
  public static StoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.author_timestamp_bar;
      View authorTimestampBar = rootView.findViewById(id);
      if (authorTimestampBar == null) {
        break missingId;
      }
      AuthorBinding binding_authorTimestampBar = AuthorBinding.bind(authorTimestampBar);

      // The view under constraintLayout11 is cast to LinearLayout, so the layout must declare it
      // as a LinearLayout or a subclass of it.
      id = R.id.constraintLayout11;
      LinearLayout constraintLayout11 = (LinearLayout) rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      // The toolbar include is resolved and bound in the same way as the other includes, so a
      // toolbar layout missing its own views fails here.
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      id = R.id.guideline120;
      Guideline guideline120 = (Guideline) rootView.findViewById(id);
      if (guideline120 == null) {
        break missingId;
      }

      id = R.id.guideline121;
      Guideline guideline121 = (Guideline) rootView.findViewById(id);
      if (guideline121 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = (Guideline) rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = (Guideline) rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = (Guideline) rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.keywords_switiching_layout;
      View keywordsSwitichingLayout = rootView.findViewById(id);
      if (keywordsSwitichingLayout == null) {
        break missingId;
      }
      // KeywordsBinding.bind receives only the include's view, so its own lookups search that
      // subtree rather than the whole screen.
      KeywordsBinding binding_keywordsSwitichingLayout = KeywordsBinding.bind(keywordsSwitichingLayout);

      id = R.id.main_title_texttv;
      TextView mainTitleTexttv = (TextView) rootView.findViewById(id);
      if (mainTitleTexttv == null) {
        break missingId;
      }

      id = R.id.nano_preview_layout;
      View nanoPreviewLayout = rootView.findViewById(id);
      if (nanoPreviewLayout == null) {
        break missingId;
      }
      NanoBackgroundBinding binding_nanoPreviewLayout = NanoBackgroundBinding.bind(nanoPreviewLayout);

      // The app bar is cast to AppBarLayout; its presence is required like every other id here.
      id = R.id.preview_editor_appbar;
      AppBarLayout previewEditorAppbar = (AppBarLayout) rootView.findViewById(id);
      if (previewEditorAppbar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Receives the nested bindings rather than the raw include views for the four includes, and
      // plain views for everything else. The root cast needs a CoordinatorLayout.
      return new StoryDetailBinding((CoordinatorLayout) rootView, binding_authorTimestampBar,
          constraintLayout11, binding_genericViewToolbar, guideline120, guideline121, guideline15,
          guideline16, guideline32, binding_keywordsSwitichingLayout, mainTitleTexttv,
          binding_nanoPreviewLayout, previewEditorAppbar, textView2);
    }
    // If preview_editor_appbar is missing, every include before it has already been bound
    // successfully, and the message ends with the app bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
