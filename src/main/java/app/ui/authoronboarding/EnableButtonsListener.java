/*
 * On click, makes the about field and then the full-name field editable, reading the activity's
 * binding separately for each.
 */
package app.ui.authoronboarding;

import android.view.View;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardAcitivityAbout;

import app.ui.binding.AuthorOnboardingBinding;

import java.util.Objects;

public final class EnableButtonsListener implements View.OnClickListener {
    public final AuthorOnBoardAcitivityAbout activity;

    public EnableButtonsListener(AuthorOnBoardAcitivityAbout activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorOnBoardAcitivityAbout activity = this.activity;
        AuthorOnboardingBinding binding = activity.binding;
        // A null binding throws NullPointerException here, so neither field is enabled.
        Objects.requireNonNull(binding);
        binding.profileAboutEt.setEnabled(true);
        AuthorOnboardingBinding nameBinding = activity.binding;
        Objects.requireNonNull(nameBinding);
        nameBinding.authorOnboardFullnameEt.setEnabled(true);
    }
}
