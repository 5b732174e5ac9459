/*
 * Writes a GetAllCommentsForPostQuery.CommentsForContent value: five scalar fields in
 * RESPONSE_FIELDS index order, then userHandle as a nested object through ModelWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserHandleMarshaller3 implements ResponseFieldMarshaller {

    public final GetAllCommentsForPostQuery.CommentsForContent data;

    public UserHandleMarshaller3(GetAllCommentsForPostQuery.CommentsForContent data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {

        // Every call uses the index of its field in RESPONSE_FIELDS, so reordering that array
        // means reordering these calls.
        writer.writeString(GetAllCommentsForPostQuery.CommentsForContent.RESPONSE_FIELDS[0], data.typename);
        // commentId and postId are Int fields, like their RESPONSE_FIELDS entries. The other values
        // are plain strings.
        writer.writeInt(GetAllCommentsForPostQuery.CommentsForContent.RESPONSE_FIELDS[1], data.commentId);
        writer.writeString(GetAllCommentsForPostQuery.CommentsForContent.RESPONSE_FIELDS[2], data.commentText);
        writer.writeInt(GetAllCommentsForPostQuery.CommentsForContent.RESPONSE_FIELDS[3], data.postId);
        writer.writeString(GetAllCommentsForPostQuery.CommentsForContent.RESPONSE_FIELDS[4], data.postedOn);
        // A null userHandle is written as a null object, so ModelWriter is only built for a
        // present handle.
        writer.writeObject(GetAllCommentsForPostQuery.CommentsForContent.RESPONSE_FIELDS[5], data.userHandle != null ? new ModelWriter(data.userHandle) : null);
    }
}
