/*
 * On click, passes the screen's selected keywords to the view model and then asks it to save.
 */
package app.ui.authoronboarding;

import android.view.View;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardActivityKeywords;

import java.util.Objects;

public final class SaveKeywordsListener implements View.OnClickListener {
    public final AuthorOnBoardActivityKeywords activity;

    public SaveKeywordsListener(AuthorOnBoardActivityKeywords activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorOnBoardActivityKeywords activity = this.activity;
        AuthorOnBoardViewModel keywordsViewModel = activity.getViewModel();
        Objects.requireNonNull(keywordsViewModel);
        // Keywords are set before save() so the save sees the current selection; reversing the
        // calls would save the previous one.
        keywordsViewModel.setKeywords(activity.getSelectedKeywords());
        AuthorOnBoardViewModel saveViewModel = activity.getViewModel();
        Objects.requireNonNull(saveViewModel);
        saveViewModel.save();
    }
}
