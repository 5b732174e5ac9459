/*
 * Streams a ContentRequest's issue ids into an Apollo list as ints. ContentRequestBody creates it
 * only when the issues list is non-null.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class ContentIssueWriter implements InputFieldWriter.ListWriter {

    public final ContentRequestBody body;

    public ContentIssueWriter(ContentRequestBody body) {
        this.body = body;
    }

    @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        // Reads the list through body.request at write time and keeps list order. An empty list
        // writes no items.
        for (Integer issueId : body.request.issues.value) {
            listItemWriter.writeInt(issueId);
        }
    }
}
