package app.content.model;

import java.io.IOException;

public class ContentKeywordWriter implements i.a.a.a.v.g_2.b {

    public final ContentRequestBody body;

    public ContentKeywordWriter(ContentRequestBody body) {
        this.body = body;
    }

    /**
     * Emits one item per keyword in list order. Null elements become null items and are not
     * skipped.
     */
    @Override public void a(i.a.a.a.v.g_2.a listItemWriter) throws IOException {
        for (Keyword2 keyword : body.request.keywords.a) {
            listItemWriter.c(keyword != null ? new KeywordBody(keyword) : null);
        }
    }
}
