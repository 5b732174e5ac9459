package app.content.model;

import java.io.IOException;

public class UserKeywordWriter implements i.a.a.a.v.g_2.b {

    public final UserProfileBody body;

    public UserKeywordWriter(UserProfileBody body) {
        this.body = body;
    }

    /**
     * Same as ContentKeywordWriter but reads the profile's list. Null keywords become null items.
     */
    @Override public void a(i.a.a.a.v.g_2.a listItemWriter) throws IOException {
        for (Keyword2 keyword : body.request.keywords.a) {
            listItemWriter.c(keyword != null ? new KeywordBody(keyword) : null);
        }
    }
}
