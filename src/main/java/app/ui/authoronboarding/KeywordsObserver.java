package app.ui.authoronboarding;

import com.lorredex.domain.content.Keyword;
import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardActivityKeywords;

import java.util.ArrayList;

import app.editor.keyword.KeywordEntity;
import app.profile.model.User;
import i.t.c4;
import l.r.k0;

public final class KeywordsObserver implements k0 {
    public final AuthorOnBoardActivityKeywords activity;

    public KeywordsObserver(AuthorOnBoardActivityKeywords activity) {
        this.activity = activity;
    }

    @Override // l.r.k0
    public final void a(Object obj) {
        AuthorOnBoardActivityKeywords activity = this.activity;
        User user = (User) obj;
        int staticFlag = AuthorOnBoardActivityKeywords.STATIC_FLAG;
        // A null user leaves the shown keywords unchanged. An empty keyword list results in an
        // empty list being shown.
        if (user != null) {
            Iterable keywords = user.keywords;
            // Map the stored keywords to unselected display keywords
            ArrayList<Keyword> list = new ArrayList<>(c4.K(keywords, 10));
            for (KeywordEntity entity : (Iterable<KeywordEntity>) keywords) {
                // Only the id and name come from the entity; the other arguments are the same
                // fixed values for every keyword.
                list.add(new Keyword(entity.id, entity.name, false, 4, null));
            }
            activity.showKeywords(list);
        }
    }
}
