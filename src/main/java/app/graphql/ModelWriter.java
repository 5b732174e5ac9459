/*
 * Writes a GetAllCommentsForPostQuery.UserHandle back through a ResponseWriter, one value per
 * entry of UserHandle.RESPONSE_FIELDS, in index order 0 to 4.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ModelWriter implements ResponseFieldMarshaller {

    public final GetAllCommentsForPostQuery.UserHandle userHandle;

    public ModelWriter(GetAllCommentsForPostQuery.UserHandle userHandle) {
        this.userHandle = userHandle;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[0], userHandle.typename);
        writer.writeInt(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[1], userHandle.handleId);
        writer.writeString(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[2], userHandle.handleText);
        writer.writeString(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[3], userHandle.profilePicUrl);
        // userType may be null; null is written as is, otherwise its rawValue string is written.
        writer.writeString(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[4], userHandle.userType == null ? null : userHandle.userType.rawValue());
    }
}
