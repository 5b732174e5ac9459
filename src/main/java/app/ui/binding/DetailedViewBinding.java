/*
 * Wraps the detailed content screen: a ConstraintLayout root with a scroll view, cover image and
 * edit button, a header ViewStub, a keywords sub-layout, the main text, a gallery opener and a
 * linkable photo credit. bind resolves fifteen ids in a fixed order and wraps the keywords child
 * through KeywordsBinding.bind. The label, loading layout, download progress bar, placeholder
 * images and space are checked but not kept as fields. The first absent id aborts binding with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.fobid.linkabletext.widget.LinkableTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.FourThreeImageView;
import com.lorredex.ui.util.widgets.LoadingLayout;

public final class DetailedViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FloatingActionButton editCoverImageFab;

  /**
   * Holds the stub, not the view it inflates. After inflation the stub leaves the hierarchy, so
   * the header view must be taken from the inflate result rather than reached through this field.
   */
  @NonNull
  public final ViewStub headerLayoutStub;

  @NonNull
  public final ConstraintLayout imageHolder;

  /**
   * Holds a nested binding rather than a View; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final KeywordsBinding keywordsSwitchingLayout;

  @NonNull
  public final AppCompatTextView mainContentTv;

  @NonNull
  public final FourThreeImageView mainTitleImage;

  @NonNull
  public final ConstraintLayout openGalleryLayout;

  @NonNull
  public final LinkableTextView photoAttribution;

  /**
   * Ten references are kept in fields. lbl1, loadingLayout, mainImgDownloadProgress,
   * placeholderImageview, pseudoPlaceholderIv and space8 are taken but not assigned.
   */
  public DetailedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull FloatingActionButton editCoverImageFab,
      @NonNull ViewStub headerLayoutStub, @NonNull ConstraintLayout imageHolder,
      @NonNull KeywordsBinding keywordsSwitchingLayout, @NonNull TextView lbl1,
      @NonNull LoadingLayout loadingLayout, @NonNull AppCompatTextView mainContentTv,
      @NonNull ProgressBar mainImgDownloadProgress, @NonNull FourThreeImageView mainTitleImage,
      @NonNull ConstraintLayout openGalleryLayout, @NonNull LinkableTextView photoAttribution,
      @NonNull AppCompatImageView placeholderImageview,
      @NonNull FourThreeImageView pseudoPlaceholderIv, @NonNull Space space8) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.editCoverImageFab = editCoverImageFab;
    this.headerLayoutStub = headerLayoutStub;
    this.imageHolder = imageHolder;
    this.keywordsSwitchingLayout = keywordsSwitchingLayout;
    this.mainContentTv = mainContentTv;
    this.mainTitleImage = mainTitleImage;
    this.openGalleryLayout = openGalleryLayout;
    this.photoAttribution = photoAttribution;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scroll view is found by detailed_view_nestedscrollview. Other fields also come from
      // ids with different names, such as openGalleryLayout from open_gallery_cl and
      // photoAttribution from photo_attribution2.
      id = R.id.detailed_view_nestedscrollview;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.edit_coverimage_fab;
      FloatingActionButton editCoverImageFab = rootView.findViewById(id);
      if (editCoverImageFab == null) {
        break missingId;
      }

      // This lookup finds the stub only while it is still uninflated, since inflation removes it
      // from the hierarchy. Calling bind after the stub is inflated makes this step fail and bind
      // throw.
      id = R.id.header_layout_stub;
      ViewStub headerLayoutStub = rootView.findViewById(id);
      if (headerLayoutStub == null) {
        break missingId;
      }

      id = R.id.image_holder;
      ConstraintLayout imageHolder = rootView.findViewById(id);
      if (imageHolder == null) {
        break missingId;
      }

      // The sub-layout is first null-checked as a plain View and then handed to
      // KeywordsBinding.bind; an exception from that call propagates out uncaught.
      id = R.id.keywords_switiching_layout;
      View keywordsSwitchingLayout = rootView.findViewById(id);
      if (keywordsSwitchingLayout == null) {
        break missingId;
      }
      KeywordsBinding binding_keywordsSwitchingLayout = KeywordsBinding.bind(keywordsSwitchingLayout);

      id = R.id.lbl1;
      TextView lbl1 = rootView.findViewById(id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.main_content_tv;
      AppCompatTextView mainContentTv = rootView.findViewById(id);
      if (mainContentTv == null) {
        break missingId;
      }

      id = R.id.main_img_download_progress;
      ProgressBar mainImgDownloadProgress = rootView.findViewById(id);
      if (mainImgDownloadProgress == null) {
        break missingId;
      }

      id = R.id.main_title_image;
      FourThreeImageView mainTitleImage = rootView.findViewById(id);
      if (mainTitleImage == null) {
        break missingId;
      }

      id = R.id.open_gallery_cl;
      ConstraintLayout openGalleryLayout = rootView.findViewById(id);
      if (openGalleryLayout == null) {
        break missingId;
      }

      id = R.id.photo_attribution2;
      LinkableTextView photoAttribution = rootView.findViewById(id);
      if (photoAttribution == null) {
        break missingId;
      }

      id = R.id.placeholder_imageview;
      AppCompatImageView placeholderImageview = rootView.findViewById(id);
      if (placeholderImageview == null) {
        break missingId;
      }

      id = R.id.pseudo_placeholder_iv;
      FourThreeImageView pseudoPlaceholderIv = rootView.findViewById(id);
      if (pseudoPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.space8;
      Space space8 = rootView.findViewById(id);
      if (space8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new DetailedViewBinding((ConstraintLayout) rootView, nestedScrollView,
          editCoverImageFab, headerLayoutStub, imageHolder, binding_keywordsSwitchingLayout, lbl1,
          loadingLayout, mainContentTv, mainImgDownloadProgress, mainTitleImage, openGalleryLayout,
          photoAttribution, placeholderImageview, pseudoPlaceholderIv, space8);
    }
    // If, for instance, space8 is absent, every earlier check has passed and id is R.id.space8
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
