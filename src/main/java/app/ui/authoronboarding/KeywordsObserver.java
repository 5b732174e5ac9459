/*
 * Turns the observed user's stored keyword entities into Keyword display items, all marked
 * unselected, and passes the list to the keywords screen. A null user is skipped, so the screen
 * keeps its current list.
 */
package app.ui.authoronboarding;

import com.lorredex.domain.content.Keyword;
import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardActivityKeywords;

import java.util.ArrayList;

import app.editor.keyword.KeywordEntity;
import app.profile.model.User;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

public final class KeywordsObserver implements Observer {
    public final AuthorOnBoardActivityKeywords activity;

    public KeywordsObserver(AuthorOnBoardActivityKeywords activity) {
        this.activity = activity;
    }

    @Override // l.r.k0
    public final void onChanged(Object obj) {
        AuthorOnBoardActivityKeywords activity = this.activity;
        User user = (User) obj;
        int staticFlag = AuthorOnBoardActivityKeywords.STATIC_FLAG;
        if (user != null) {
            Iterable keywords = user.getKeywords();
            // Map the stored keywords to unselected display keywords
            ArrayList<Keyword> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywords, 10));
            // The cast is unchecked; an element that is not a KeywordEntity throws
            // ClassCastException while looping.
            for (KeywordEntity entity : (Iterable<KeywordEntity>) keywords) {
                list.add(new Keyword(entity.name, entity.keywordId, false));
            }
            // A user with no keywords still reaches this call, with an empty list.
            activity.showKeywords(list);
        }
    }
}
