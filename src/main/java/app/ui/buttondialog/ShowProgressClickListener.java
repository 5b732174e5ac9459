/*
 * Click handler that makes the LanguageChooserSheet's globalLanguages view visible; nothing in
 * this class hides it again.
 */
package app.ui.buttondialog;

import android.view.View;

import app.ui.binding.LanguagesBinding;

import java.util.Objects;

public final class ShowProgressClickListener implements View.OnClickListener {
    public final LanguageChooserSheet fragment;

    public ShowProgressClickListener(LanguageChooserSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final LanguagesBinding binding = this.fragment.binding;
        // The sheet's binding must exist when the click arrives; if it is null, requireNonNull
        // throws a NullPointerException here, before any view is touched.
        Objects.requireNonNull(binding);
        binding.globalLanguages.setVisibility(View.VISIBLE);
    }
}
