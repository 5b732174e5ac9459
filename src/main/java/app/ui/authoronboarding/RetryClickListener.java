/*
 * On click, asks the about screen's view model to retry; a null view model throws
 * NullPointerException instead.
 */
package app.ui.authoronboarding;

import android.view.View;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardAcitivityAbout;

import java.util.Objects;

public final class RetryClickListener implements View.OnClickListener {
    public final AuthorOnBoardAcitivityAbout activity;

    public RetryClickListener(AuthorOnBoardAcitivityAbout activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorOnBoardViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.retry();
    }
}
