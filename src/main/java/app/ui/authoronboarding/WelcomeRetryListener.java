/*
 * On click, asks the welcome screen's view model to retry; a null view model throws
 * NullPointerException instead.
 */
package app.ui.authoronboarding;

import android.view.View;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardAcitivityWelcome;

import java.util.Objects;

public final class WelcomeRetryListener implements View.OnClickListener {
    public final AuthorOnBoardAcitivityWelcome activity;

    public WelcomeRetryListener(AuthorOnBoardAcitivityWelcome activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorOnBoardViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.retry();
    }
}
