/*
 * Streams a UserProfileRequest's keyword list as nested KeywordBody objects. UserProfileBody
 * creates it only for a non-null list, and it reads that list back through the body.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class UserKeywordWriter implements InputFieldWriter.ListWriter {

    public final UserProfileBody body;

    public UserKeywordWriter(UserProfileBody body) {
        this.body = body;
    }

    @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
        for (Keyword2 keyword : body.request.keywords.value) {
            // Null elements are written as null objects, keeping the list's length and order.
            listItemWriter.writeObject(keyword != null ? new KeywordBody(keyword) : null);
        }
    }
}
