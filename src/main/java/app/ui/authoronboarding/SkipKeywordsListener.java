/*
 * On click, hands control to the keywords activity's skipKeywords, the same call
 * LeaveKeywordsListener makes, so both controls behave the same.
 */
package app.ui.authoronboarding;

import android.view.View;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardActivityKeywords;

public final class SkipKeywordsListener implements View.OnClickListener {
    public final AuthorOnBoardActivityKeywords activity;

    public SkipKeywordsListener(AuthorOnBoardActivityKeywords activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorOnBoardActivityKeywords activity = this.activity;
        int staticFlag = AuthorOnBoardActivityKeywords.STATIC_FLAG;
        activity.skipKeywords();
    }
}
