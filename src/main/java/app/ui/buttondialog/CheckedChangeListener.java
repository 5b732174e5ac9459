/*
 * Copies a checkbox's state into the LanguageChooserSheet's checkedOnly flag, which
 * SubmitClickListener reads later to decide whether the chosen language is saved as the default
 * writing language.
 */
package app.ui.buttondialog;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LanguageChooserSheet fragment;

    public CheckedChangeListener(LanguageChooserSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.checkedOnly = isChecked;
    }
}
