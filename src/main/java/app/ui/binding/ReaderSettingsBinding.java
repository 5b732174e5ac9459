/*
 * Gives typed access to a reader settings screen rooted in a ConstraintLayout, with two preview
 * containers, a save button and a light/dark toggle group. bind checks every required child under
 * the root in a fixed order, wraps the toolbar include in a ToolbarBinding, and throws a
 * NullPointerException naming the first missing id. The constructor stores the views under their
 * id-based names and again under a second set of names, then performs two extra lookups that bind
 * does not require. Each pair of fields refers to the same view object, so either name can be
 * used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;
import com.lorredex.ui.util.widgets.EllipsizingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding class for reader settings layout
 * This class provides access to the UI widgets of the screen
 */
public final class ReaderSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView authorTv;

  /**
   * Holds the general preview block; the same object is also exposed as contentLayout.
   */
  @NonNull
  public final ConstraintLayout generalDownloadContainer;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final CircleImageView logo2;

  @NonNull
  public final EllipsizingTextView mainContent;

  @NonNull
  public final TextView nanoAuthorTv;

  @NonNull
  public final ImageView nanoCoverImg;

  @NonNull
  public final TextView nanoMainTv;

  /**
   * Holds the nanotale preview block, which has no second name.
   */
  @NonNull
  public final ConstraintLayout nanoTaleDownloadContainer;

  @NonNull
  public final BottomButton saveBtn;

  /**
   * The toggle group; its two buttons are checked and stored separately as toggleDark and
   * toggleLight.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroupLightDark;

  @NonNull
  public final MaterialButton toggleDark;

  @NonNull
  public final MaterialButton toggleLight;

  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final EllipsizingTextView contentText;
  public final CircleImageView logoImage;
  public final CircleImageView appIconImage;
  public final TextView authorNameText;
  public final MaterialButton lightToggle;
  public final MaterialButton darkToggle;
  public final TextView titleText;
  public final TextView footerText;

  /**
   * genericViewToolbar and the seven guidelines are accepted but not stored, so the toolbar
   * binding built in bind is not kept.
   */
  public ReaderSettingsBinding(@NonNull ConstraintLayout root, @NonNull TextView authorTv,
      @NonNull ConstraintLayout generalDownloadContainer,
      @NonNull ToolbarBinding genericViewToolbar, @NonNull Guideline guideline220,
      @NonNull Guideline guideline221, @NonNull Guideline guideline225,
      @NonNull Guideline guideline260, @NonNull Guideline guideline261,
      @NonNull Guideline guideline263, @NonNull Guideline guideline264,
      @NonNull CircleImageView logo, @NonNull CircleImageView logo2,
      @NonNull EllipsizingTextView mainContent, @NonNull TextView nanoAuthorTv,
      @NonNull ImageView nanoCoverImg, @NonNull TextView nanoMainTv,
      @NonNull ConstraintLayout nanoTaleDownloadContainer, @NonNull BottomButton saveBtn,
      @NonNull MaterialButtonToggleGroup toggleButtonGroupLightDark,
      @NonNull MaterialButton toggleDark, @NonNull MaterialButton toggleLight) {
    this.root = root;
    this.authorTv = authorTv;
    this.generalDownloadContainer = generalDownloadContainer;
    this.logo = logo;
    this.logo2 = logo2;
    this.mainContent = mainContent;
    this.nanoAuthorTv = nanoAuthorTv;
    this.nanoCoverImg = nanoCoverImg;
    this.nanoMainTv = nanoMainTv;
    this.nanoTaleDownloadContainer = nanoTaleDownloadContainer;
    this.saveBtn = saveBtn;
    this.toggleButtonGroupLightDark = toggleButtonGroupLightDark;
    this.toggleDark = toggleDark;
    this.toggleLight = toggleLight;
    // The names the save-as-image theme toggle uses for these views.
    this.rootLayout = root;
    // The aliases are assigned from constructor parameters, not from new lookups, so contentLayout
    // and generalDownloadContainer are the same object and a change made through one shows through
    // the other.
    this.contentLayout = generalDownloadContainer;
    this.contentText = mainContent;
    // logoImage maps to logo and appIconImage to logo2; swapping these would point the second set
    // of names at the other image.
    this.logoImage = logo;
    this.appIconImage = logo2;
    this.authorNameText = authorTv;
    // lightToggle takes toggleLight and darkToggle takes toggleDark, matched by name even though
    // the parameters arrive in dark-then-light order.
    this.lightToggle = toggleLight;
    this.darkToggle = toggleDark;
    // title_text and footer_text are searched under root here, outside bind's checks; findViewById
    // returns null when an id is absent, so these two fields are null for a layout without them
    // instead of failing the bind.
    this.titleText = root.findViewById(R.id.title_text);
    this.footerText = root.findViewById(R.id.footer_text);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to the constructor, the same object as rootLayout.
    return root;
  }

  @NonNull
  public static ReaderSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = rootView.findViewById(id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.general_download_container;
      ConstraintLayout generalDownloadContainer = rootView.findViewById(id);
      if (generalDownloadContainer == null) {
        break missingId;
      }

      // The toolbar include is fetched as a plain View and then wrapped; its own children are
      // validated by ToolbarBinding.bind, whose exception would surface before any later checks
      // here.
      id = R.id.generic_view_toolbar;
      View genericViewToolbar = rootView.findViewById(id);
      if (genericViewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_genericViewToolbar = ToolbarBinding.bind(genericViewToolbar);

      id = R.id.guideline220;
      Guideline guideline220 = rootView.findViewById(id);
      if (guideline220 == null) {
        break missingId;
      }

      id = R.id.guideline221;
      Guideline guideline221 = rootView.findViewById(id);
      if (guideline221 == null) {
        break missingId;
      }

      id = R.id.guideline225;
      Guideline guideline225 = rootView.findViewById(id);
      if (guideline225 == null) {
        break missingId;
      }

      id = R.id.guideline260;
      Guideline guideline260 = rootView.findViewById(id);
      if (guideline260 == null) {
        break missingId;
      }

      id = R.id.guideline261;
      Guideline guideline261 = rootView.findViewById(id);
      if (guideline261 == null) {
        break missingId;
      }

      id = R.id.guideline263;
      Guideline guideline263 = rootView.findViewById(id);
      if (guideline263 == null) {
        break missingId;
      }

      id = R.id.guideline264;
      Guideline guideline264 = rootView.findViewById(id);
      if (guideline264 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      CircleImageView logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.main_content;
      EllipsizingTextView mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nano_author_tv;
      TextView nanoAuthorTv = rootView.findViewById(id);
      if (nanoAuthorTv == null) {
        break missingId;
      }

      id = R.id.nano_cover_img;
      ImageView nanoCoverImg = rootView.findViewById(id);
      if (nanoCoverImg == null) {
        break missingId;
      }

      id = R.id.nano_main_tv;
      TextView nanoMainTv = rootView.findViewById(id);
      if (nanoMainTv == null) {
        break missingId;
      }

      id = R.id.nano_tale_download_container;
      ConstraintLayout nanoTaleDownloadContainer = rootView.findViewById(id);
      if (nanoTaleDownloadContainer == null) {
        break missingId;
      }

      id = R.id.save_btn;
      BottomButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // The toggle group and each button are checked independently against rootView, so this
      // lookup does not confirm the buttons sit inside the group.
      id = R.id.toggle_button_group_light_dark;
      MaterialButtonToggleGroup toggleButtonGroupLightDark = rootView.findViewById(id);
      if (toggleButtonGroupLightDark == null) {
        break missingId;
      }

      id = R.id.toggle_dark;
      MaterialButton toggleDark = rootView.findViewById(id);
      if (toggleDark == null) {
        break missingId;
      }

      id = R.id.toggle_light;
      MaterialButton toggleLight = rootView.findViewById(id);
      if (toggleLight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a different root type, but only
      // after all children passed.
      return new ReaderSettingsBinding((ConstraintLayout) rootView, authorTv,
          generalDownloadContainer, binding_genericViewToolbar, guideline220, guideline221,
          guideline225, guideline260, guideline261, guideline263, guideline264, logo, logo2,
          mainContent, nanoAuthorTv, nanoCoverImg, nanoMainTv, nanoTaleDownloadContainer, saveBtn,
          toggleButtonGroupLightDark, toggleDark, toggleLight);
    }
    // Names the failed id through getResourceName, for example one ending in id/save_btn if the
    // save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
