/*
 * Binds the edit-profile layout. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up every child view by id, fails on the first absent one, and then
 * builds the binding. Every lookup in bind is required, including guidelines, labels and
 * containers. The constructor stores some of those views in public fields and also copies several
 * of them into second fields with other names, so two fields can refer to one widget. The nested
 * profile image area is held as a WarmupBinding made from its view, not as the view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.util.widgets.BottomButton;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomButton bottomButton;

  @NonNull
  public final TextInputEditText dobEt;

  @NonNull
  public final TextInputEditText editProfileAboutmeEt;

  @NonNull
  public final TextInputEditText editProfileFullname;

  @NonNull
  public final TextInputLayout editProfileFullnameTil;

  @NonNull
  public final TextInputEditText editProfileHandleText;

  @NonNull
  public final TextInputLayout editProfileHandleTextTil;

  @NonNull
  public final TextInputEditText editProfileKeywords;

  @NonNull
  public final TextInputEditText editProfileWebsiteEt;

  @NonNull
  public final TextInputLayout editProfileWebsiteEtTil;

  @NonNull
  public final TextInputEditText emailAddressTv;

  @NonNull
  public final TextInputEditText instaHandleEt;

  @NonNull
  public final WarmupBinding profileImagePlaceholder;

  @NonNull
  public final FloatingActionButton profilePicEditBtn;

  @NonNull
  public final RadioButton radioBtnDisclose;

  @NonNull
  public final RadioButton radioBtnFemale;

  @NonNull
  public final RadioButton radioBtnMale;

  /* The names the edit-profile screen and its handlers give these views, each the binding's own. */
  @NonNull public final android.widget.EditText handleEt;
  /**
   * Each alias holds the same object as its twin field; for example, handleLayout and
   * editProfileHandleTextTil are one TextInputLayout. A change made through either name therefore
   * shows on the single widget. handleEt is declared as a plain EditText, so it exposes only
   * EditText methods even though it holds a TextInputEditText.
   */
  @NonNull public final TextInputLayout handleLayout;
  @NonNull public final TextInputEditText fullNameEt;
  @NonNull public final TextInputLayout fullNameLayout;
  @NonNull public final TextInputEditText websiteEt;
  @NonNull public final TextInputLayout websiteLayout;
  /**
   * Same widget as emailAddressTv, which is a TextInputEditText despite the Tv suffix on its name.
   */
  @NonNull public final TextInputEditText emailEt;
  @NonNull public final TextInputEditText aboutMeEt;
  @NonNull public final TextInputEditText keywordsEt;
  @NonNull public final RadioButton maleRadio;
  @NonNull public final RadioButton femaleRadio;
  @NonNull public final RadioButton discloseRadio;
  @NonNull public final FloatingActionButton profilePicEditButton;

  /**
   * Takes the root plus the thirty-six views bind found, and keeps eighteen of them as fields plus
   * thirteen aliases. The containers, guidelines, labels, flow, scroll view, toolbar container and
   * the about-me, date, email, insta and keywords TextInputLayouts are accepted but not stored.
   */
  public EditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomButton bottomButton, @NonNull ConstraintLayout constraintLayout19,
      @NonNull TextInputEditText dobTv, @NonNull TextInputEditText editProfileAboutmeEt,
      @NonNull TextInputLayout editProfileAboutmeTil, @NonNull TextInputLayout editProfileDobTil,
      @NonNull TextInputLayout editProfileEmailTextTil,
      @NonNull TextInputEditText editProfileFullname,
      @NonNull TextInputLayout editProfileFullnameTil,
      @NonNull TextInputEditText editProfileHandleText,
      @NonNull TextInputLayout editProfileHandleTextTil,
      @NonNull TextInputLayout editProfileInstaHandleTil,
      @NonNull TextInputEditText editProfileKeywords,
      @NonNull TextInputEditText editProfileWebsiteEt,
      @NonNull TextInputLayout editProfileWebsiteEtTil,
      @NonNull ConstraintLayout editprofileGenderContainer, @NonNull TextInputEditText emailAddressTv,
      @NonNull Guideline guideline117, @NonNull Guideline guideline118, @NonNull Guideline guideline35,
      @NonNull Guideline guideline36, @NonNull TextInputEditText instaHandleEt,
      @NonNull TextInputLayout keywordsTil, @NonNull Flow mainContentFlow,
      @NonNull NestedScrollView nestedScrollView3, @NonNull LinearLayout privateInfoLbl,
      @NonNull TextView privateInfoSublbl, @NonNull WarmupBinding profileImagePlaceholder,
      @NonNull FloatingActionButton profilePicEditBtn, @NonNull LinearLayout publicInfoLbl,
      @NonNull TextView publicInfoSublbl, @NonNull RadioButton radioBtnDisclose,
      @NonNull RadioButton radioBtnFemale, @NonNull RadioButton radioBtnMale,
      @NonNull TextView textView60, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.dobEt = dobTv;
    this.editProfileAboutmeEt = editProfileAboutmeEt;
    this.editProfileFullname = editProfileFullname;
    this.editProfileFullnameTil = editProfileFullnameTil;
    this.editProfileHandleText = editProfileHandleText;
    this.editProfileHandleTextTil = editProfileHandleTextTil;
    this.editProfileKeywords = editProfileKeywords;
    this.editProfileWebsiteEt = editProfileWebsiteEt;
    this.editProfileWebsiteEtTil = editProfileWebsiteEtTil;
    this.emailAddressTv = emailAddressTv;
    this.instaHandleEt = instaHandleEt;
    this.profileImagePlaceholder = profileImagePlaceholder;
    this.profilePicEditBtn = profilePicEditBtn;
    this.radioBtnDisclose = radioBtnDisclose;
    this.radioBtnFemale = radioBtnFemale;
    this.radioBtnMale = radioBtnMale;
    // The aliases reuse the parameters already assigned above, so each pair refers to one object
    // and nothing is looked up twice.
    this.handleEt = editProfileHandleText;
    this.handleLayout = editProfileHandleTextTil;
    this.fullNameEt = editProfileFullname;
    this.fullNameLayout = editProfileFullnameTil;
    this.websiteEt = editProfileWebsiteEt;
    this.websiteLayout = editProfileWebsiteEtTil;
    this.emailEt = emailAddressTv;
    this.aboutMeEt = editProfileAboutmeEt;
    this.keywordsEt = editProfileKeywords;
    this.maleRadio = radioBtnMale;
    this.femaleRadio = radioBtnFemale;
    this.discloseRadio = radioBtnDisclose;
    this.profilePicEditButton = profilePicEditBtn;
  }

  /**
   * The layout is inflated with a null parent and attachToRoot false. With no parent to build
   * them, the root's own layout_ attributes are not turned into layout params. Any mismatch
   * between layout and binding shows up as an exception from bind, not from inflation.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.edit_profile, null, false));
  }

  /**
   * Walks the ids in alphabetical order of their names and stops at the first absent one. Because
   * every view here is required, a layout variant that lacks even one guideline or label cannot be
   * bound.
   */
  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view just found absent.
    // For example, a layout lacking both dob_tv and textView60 reports dob_tv, because dob_tv is
    // checked first.
    missingId: {
      // The field is named bottomButton, but the id looked up is bottomButton2.
      id = R.id.bottomButton2;
      BottomButton bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = rootView.findViewById(id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.dob_tv;
      TextInputEditText dobTv = rootView.findViewById(id);
      if (dobTv == null) {
        break missingId;
      }

      id = R.id.edit_profile_aboutme_et;
      TextInputEditText editProfileAboutmeEt = rootView.findViewById(id);
      if (editProfileAboutmeEt == null) {
        break missingId;
      }

      id = R.id.edit_profile_aboutme_til;
      TextInputLayout editProfileAboutmeTil = rootView.findViewById(id);
      if (editProfileAboutmeTil == null) {
        break missingId;
      }

      id = R.id.edit_profile_dob_til;
      TextInputLayout editProfileDobTil = rootView.findViewById(id);
      if (editProfileDobTil == null) {
        break missingId;
      }

      id = R.id.edit_profile_email_text_til;
      TextInputLayout editProfileEmailTextTil = rootView.findViewById(id);
      if (editProfileEmailTextTil == null) {
        break missingId;
      }

      id = R.id.edit_profile_fullname;
      TextInputEditText editProfileFullname = rootView.findViewById(id);
      if (editProfileFullname == null) {
        break missingId;
      }

      id = R.id.edit_profile_fullname_til;
      TextInputLayout editProfileFullnameTil = rootView.findViewById(id);
      if (editProfileFullnameTil == null) {
        break missingId;
      }

      id = R.id.edit_profile_handle_text;
      TextInputEditText editProfileHandleText = rootView.findViewById(id);
      if (editProfileHandleText == null) {
        break missingId;
      }

      id = R.id.edit_profile_handle_text_til;
      TextInputLayout editProfileHandleTextTil = rootView.findViewById(id);
      if (editProfileHandleTextTil == null) {
        break missingId;
      }

      id = R.id.edit_profile_insta_handle_til;
      TextInputLayout editProfileInstaHandleTil = rootView.findViewById(id);
      if (editProfileInstaHandleTil == null) {
        break missingId;
      }

      id = R.id.edit_profile_keywords;
      TextInputEditText editProfileKeywords = rootView.findViewById(id);
      if (editProfileKeywords == null) {
        break missingId;
      }

      id = R.id.edit_profile_website_et;
      TextInputEditText editProfileWebsiteEt = rootView.findViewById(id);
      if (editProfileWebsiteEt == null) {
        break missingId;
      }

      id = R.id.edit_profile_website_et_til;
      TextInputLayout editProfileWebsiteEtTil = rootView.findViewById(id);
      if (editProfileWebsiteEtTil == null) {
        break missingId;
      }

      id = R.id.editprofile_gender_container;
      ConstraintLayout editprofileGenderContainer = rootView.findViewById(id);
      if (editprofileGenderContainer == null) {
        break missingId;
      }

      id = R.id.email_address_tv;
      TextInputEditText emailAddressTv = rootView.findViewById(id);
      if (emailAddressTv == null) {
        break missingId;
      }

      // Guidelines are required here: a null one ends binding just as a missing text field does.
      id = R.id.guideline117;
      Guideline guideline117 = rootView.findViewById(id);
      if (guideline117 == null) {
        break missingId;
      }

      id = R.id.guideline118;
      Guideline guideline118 = rootView.findViewById(id);
      if (guideline118 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = rootView.findViewById(id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = rootView.findViewById(id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.insta_handle_et;
      TextInputEditText instaHandleEt = rootView.findViewById(id);
      if (instaHandleEt == null) {
        break missingId;
      }

      id = R.id.keywords_til;
      TextInputLayout keywordsTil = rootView.findViewById(id);
      if (keywordsTil == null) {
        break missingId;
      }

      id = R.id.main_content_flow;
      Flow mainContentFlow = rootView.findViewById(id);
      if (mainContentFlow == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.private_info_lbl;
      LinearLayout privateInfoLbl = rootView.findViewById(id);
      if (privateInfoLbl == null) {
        break missingId;
      }

      id = R.id.private_info_sublbl;
      TextView privateInfoSublbl = rootView.findViewById(id);
      if (privateInfoSublbl == null) {
        break missingId;
      }

      // The included placeholder is fetched as a plain View and null-checked, so
      // WarmupBinding.bind never receives null. Only then is it wrapped. Any exception from that
      // inner bind is not caught here and propagates out of this method.
      id = R.id.profile_image_placeholder_layout;
      View profileImagePlaceholderLayout = rootView.findViewById(id);
      if (profileImagePlaceholderLayout == null) {
        break missingId;
      }
      WarmupBinding binding_profileImagePlaceholder = WarmupBinding.bind(profileImagePlaceholderLayout);

      id = R.id.profile_pic_edit_btn;
      FloatingActionButton profilePicEditBtn = rootView.findViewById(id);
      if (profilePicEditBtn == null) {
        break missingId;
      }

      id = R.id.public_info_lbl;
      LinearLayout publicInfoLbl = rootView.findViewById(id);
      if (publicInfoLbl == null) {
        break missingId;
      }

      id = R.id.public_info_sublbl;
      TextView publicInfoSublbl = rootView.findViewById(id);
      if (publicInfoSublbl == null) {
        break missingId;
      }

      id = R.id.radio_btn_disclose;
      RadioButton radioBtnDisclose = rootView.findViewById(id);
      if (radioBtnDisclose == null) {
        break missingId;
      }

      id = R.id.radio_btn_female;
      RadioButton radioBtnFemale = rootView.findViewById(id);
      if (radioBtnFemale == null) {
        break missingId;
      }

      id = R.id.radio_btn_male;
      RadioButton radioBtnMale = rootView.findViewById(id);
      if (radioBtnMale == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all thirty-six lookups succeed. A root of
      // another type therefore fails with ClassCastException, not with the missing-view message.
      return new EditProfileBinding((CoordinatorLayout) rootView, bottomButton, constraintLayout19,
          dobTv, editProfileAboutmeEt, editProfileAboutmeTil, editProfileDobTil,
          editProfileEmailTextTil, editProfileFullname, editProfileFullnameTil, editProfileHandleText,
          editProfileHandleTextTil, editProfileInstaHandleTil, editProfileKeywords,
          editProfileWebsiteEt, editProfileWebsiteEtTil, editprofileGenderContainer, emailAddressTv,
          guideline117, guideline118, guideline35, guideline36, instaHandleEt, keywordsTil,
          mainContentFlow, nestedScrollView3, privateInfoLbl, privateInfoSublbl,
          binding_profileImagePlaceholder, profilePicEditBtn, publicInfoLbl, publicInfoSublbl,
          radioBtnDisclose, radioBtnFemale, radioBtnMale, textView60, toolbarContainer);
    }
    // getResourceName returns a name in package:type/entry form, so the message ends in id/ and
    // the entry name. If id is unknown to the root's resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout stored by the constructor: the view passed to bind, or the one
    // created by inflate.
    return rootView;
  }
}
