package app.content.model;

import java.io.IOException;

public class ContentIssueWriter implements i.a.a.a.v.g_2.b {

    public final ContentRequestBody body;

    public ContentIssueWriter(ContentRequestBody body) {
        this.body = body;
    }

    /**
     * Each id is passed as-is, so a null Integer in the list reaches the writer.
     */
    @Override public void a(i.a.a.a.v.g_2.a listItemWriter) throws IOException {
        for (Integer issueId : body.request.issues.a) {
            listItemWriter.b(issueId);
        }
    }
}
