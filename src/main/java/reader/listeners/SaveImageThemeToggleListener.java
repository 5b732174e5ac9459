/*
 * Recolours the save-as-image preview when a button in the theme toggle group is checked. The
 * branch is chosen only by checkedId: the dark id applies dark background and white text, and the
 * light id applies white background and black text. Both branches also swap the logo and app icon
 * drawables and update the same two toggle buttons through the activity's setToggleSelected.
 */
package reader.listeners;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.reader.screen.SaveContentAsImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.ReaderSettingsBinding;

import java.util.Objects;

public final class SaveImageThemeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
  public final SaveContentAsImageActivity activity;

  public SaveImageThemeToggleListener(SaveContentAsImageActivity activity) {
    this.activity = activity;
  }

  @Override public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    // Any id other than toggle_dark or toggle_light skips both branches, so nothing changes.
    if (checkedId != R.id.toggle_dark) {
      if (checkedId == R.id.toggle_light) {
        // Every step reads activity.binding again and checks it. If the binding is null, the first
        // check throws before any view is changed.
        ReaderSettingsBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        binding.contentLayout.setBackgroundColor(activity.getColor(R.color.white));
        ReaderSettingsBinding binding1 = activity.binding;
        Objects.requireNonNull(binding1);
        binding1.rootLayout.setBackgroundColor(activity.getColor(R.color.white));
        ReaderSettingsBinding binding2 = activity.binding;
        Objects.requireNonNull(binding2);
        binding2.titleText.setTextColor(activity.getColor(R.color.black));
        ReaderSettingsBinding binding3 = activity.binding;
        Objects.requireNonNull(binding3);
        binding3.contentText.setTextColor(activity.getColor(R.color.black));
        ReaderSettingsBinding binding4 = activity.binding;
        Objects.requireNonNull(binding4);
        // In light mode the logo and the app icon get different drawables, while dark mode gives
        // both the same drawable.
        CircleImageView logoImage = binding4.logoImage;
        logoImage.setImageDrawable(activity.getDrawable(R.drawable.muuzzer_logo_text));
        ReaderSettingsBinding binding5 = activity.binding;
        Objects.requireNonNull(binding5);
        binding5.appIconImage.setImageDrawable(activity.getDrawable(R.mipmap.ic_launcher));
        ReaderSettingsBinding binding6 = activity.binding;
        Objects.requireNonNull(binding6);
        binding6.authorNameText.setTextColor(activity.getColor(R.color.black));
        ReaderSettingsBinding binding7 = activity.binding;
        Objects.requireNonNull(binding7);
        binding7.footerText.setTextColor(activity.getColor(R.color.black));
        ReaderSettingsBinding binding8 = activity.binding;
        Objects.requireNonNull(binding8);
        // Marks light as selected and dark as not, so only one toggle shows as selected; the dark
        // branch reverses this.
        activity.setToggleSelected(binding8.lightToggle, true);
        ReaderSettingsBinding binding9 = activity.binding;
        Objects.requireNonNull(binding9);
        activity.setToggleSelected(binding9.darkToggle, false);
      }
    } else {
      // The dark branch changes the same eight views as the light branch, so the two themes fully
      // replace each other's colours.
      ReaderSettingsBinding binding = activity.binding;
      Objects.requireNonNull(binding);
      ViewGroup rootLayout = binding.rootLayout;
      rootLayout.setBackgroundColor(activity.getColor(R.color.dark_mode_background));
      ReaderSettingsBinding binding1 = activity.binding;
      Objects.requireNonNull(binding1);
      binding1.contentLayout.setBackgroundColor(activity.getColor(R.color.dark_mode_background));
      ReaderSettingsBinding binding2 = activity.binding;
      Objects.requireNonNull(binding2);
      binding2.titleText.setTextColor(activity.getColor(R.color.white));
      ReaderSettingsBinding binding3 = activity.binding;
      Objects.requireNonNull(binding3);
      binding3.contentText.setTextColor(activity.getColor(R.color.white));
      ReaderSettingsBinding binding4 = activity.binding;
      Objects.requireNonNull(binding4);
      binding4.logoImage.setImageDrawable(activity.getDrawable(R.drawable.logo_100x100));
      ReaderSettingsBinding binding5 = activity.binding;
      Objects.requireNonNull(binding5);
      binding5.appIconImage.setImageDrawable(activity.getDrawable(R.drawable.logo_100x100));
      ReaderSettingsBinding binding6 = activity.binding;
      Objects.requireNonNull(binding6);
      binding6.authorNameText.setTextColor(activity.getColor(R.color.white));
      ReaderSettingsBinding binding7 = activity.binding;
      Objects.requireNonNull(binding7);
      binding7.footerText.setTextColor(activity.getColor(R.color.white));
      ReaderSettingsBinding binding8 = activity.binding;
      Objects.requireNonNull(binding8);
      // Light is unselected and dark selected, the mirror of the light branch.
      activity.setToggleSelected(binding8.lightToggle, false);
      ReaderSettingsBinding binding9 = activity.binding;
      Objects.requireNonNull(binding9);
      activity.setToggleSelected(binding9.darkToggle, true);
    }
  }
}
