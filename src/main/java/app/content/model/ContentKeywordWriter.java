/*
 * Writes a ContentRequest's keyword list item by item, wrapping each Keyword2 in a KeywordBody so
 * it is marshalled as a nested object. ContentRequestBody uses it only for a non-null list.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class ContentKeywordWriter implements InputFieldWriter.ListWriter {

    public final ContentRequestBody body;

    public ContentKeywordWriter(ContentRequestBody body) {
        this.body = body;
    }

    @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        for (Keyword2 keyword : body.request.keywords.value) {
            // A null element is written as a null object rather than skipped, so list positions
            // are kept.
            listItemWriter.writeObject(keyword != null ? new KeywordBody(keyword) : null);
        }
    }
}
