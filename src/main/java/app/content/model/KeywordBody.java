package app.content.model;

import java.io.IOException;

public class KeywordBody implements i.a.a.a.v.f   {
    public final Keyword2 request;
    public KeywordBody(Keyword2 request) {
        this.request = request;
    }

    /**
     * keywordText is always written. keywordId is written only when its b is true, as an ID-typed
     * value.
     */
    @Override public void a(i.a.a.a.v.g_2 writer) throws IOException {
        if (request.keywordId.b) {
            writer.d("keywordId", CustomType.ID, request.keywordId.a != null ? request.keywordId.a : null);
        }
        writer.e("keywordText", request.keywordText);

    }
}
