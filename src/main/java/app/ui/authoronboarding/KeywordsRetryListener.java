/*
 * On click, asks the keywords screen's view model to retry; a null view model throws
 * NullPointerException instead.
 */
package app.ui.authoronboarding;

import android.view.View;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardActivityKeywords;

import java.util.Objects;

public final class KeywordsRetryListener implements View.OnClickListener {
    public final AuthorOnBoardActivityKeywords activity;

    public KeywordsRetryListener(AuthorOnBoardActivityKeywords activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorOnBoardViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.retry();
    }
}
