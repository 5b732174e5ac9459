/*
 * On click, stores the full name and about text in the shared view model, then moves on to the
 * keywords screen. Each field is checked and stored on its own, so a blank name does not stop a
 * non-blank about text from being saved.
 */
package app.ui.authoronboarding;

import android.view.View;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardAcitivityAbout;

import app.ui.binding.AuthorOnboardingBinding;

import java.util.Objects;

public final class NextStepListener implements View.OnClickListener {
    public final AuthorOnBoardAcitivityAbout activity;

    public NextStepListener(AuthorOnBoardAcitivityAbout activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorOnBoardAcitivityAbout activity = this.activity;
        AuthorOnboardingBinding nameBinding = activity.binding;
        Objects.requireNonNull(nameBinding);
        // Only non-blank entries are passed on to the view model
        if (!kotlin.text.StringsKt.isBlank(String.valueOf(nameBinding.authorOnboardFullnameEt.getText()))) {
            AuthorOnBoardViewModel viewModel = activity.getViewModel();
            Objects.requireNonNull(viewModel);
            AuthorOnboardingBinding binding = activity.binding;
            Objects.requireNonNull(binding);
            // The text is read from the field again here rather than reusing the value checked
            // above.
            viewModel.setName(String.valueOf(binding.authorOnboardFullnameEt.getText()));
        }
        AuthorOnboardingBinding aboutBinding = activity.binding;
        Objects.requireNonNull(aboutBinding);
        // Same check for the about field, done whether or not the name was stored.
        if (!kotlin.text.StringsKt.isBlank(String.valueOf(aboutBinding.profileAboutEt.getText()))) {
            AuthorOnBoardViewModel viewModel = activity.getViewModel();
            Objects.requireNonNull(viewModel);
            AuthorOnboardingBinding binding = activity.binding;
            Objects.requireNonNull(binding);
            viewModel.setAbout(String.valueOf(binding.profileAboutEt.getText()));
        }
        // Navigation happens even when both fields are blank and nothing was stored.
        androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_authorOnBoardAcitivityAbout_to_authorOnBoardActivityKeywords2);
    }
}
