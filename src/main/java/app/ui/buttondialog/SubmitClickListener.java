/*
 * Handles the submit button of a LanguageChooserSheet: with a language selected it may save it as
 * the default writing language, may dismiss the sheet, and reports the choice to the sheet's
 * listener; with no selection it plays a shake animation on the sheet's root view instead.
 */
package app.ui.buttondialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Language;

import app.data.session.LanguagePrefsKt;
import app.ui.binding.LanguagesBinding;

import java.util.Objects;

public final class SubmitClickListener implements View.OnClickListener {
    public final LanguageChooserSheet fragment;

    public SubmitClickListener(LanguageChooserSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final Language selectedLanguage = this.fragment.selectedLanguage;
        if (selectedLanguage != null) {
            // checkedOnly follows the sheet's checkbox through CheckedChangeListener; when it is
            // false, nothing is written to preferences.
            if (this.fragment.checkedOnly) {
                LanguagePrefsKt.saveDefaultWritingLanguage(this.fragment.requireContext(), selectedLanguage);
            }
            // The listener below is called whether or not the sheet is dismissed here; with
            // hasSelection false, the sheet stays open while the choice is reported.
            if (this.fragment.hasSelection) {
                this.fragment.dismiss();
            }
            final LanguageChooserSheet2.LanguageSelectedListener listener = this.fragment.listener;
            if (listener != null) {
                listener.onSelected(selectedLanguage);
            }
        } else {
            // No language chosen yet: shake the sheet
            final Animation loadAnimation = AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.shake_anim);
            final LanguagesBinding binding = this.fragment.binding;
            // The binding is needed only on this path; a null binding throws here, and no
            // animation starts.
            Objects.requireNonNull(binding);
            binding.root.startAnimation(loadAnimation);
        }
    }
}
