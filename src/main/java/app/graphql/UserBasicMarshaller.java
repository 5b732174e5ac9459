/*
 * Writes one GetFollowingListQuery.Following entry as six scalar fields, in the index order of
 * Following.fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserBasicMarshaller implements ResponseFieldMarshaller {


    public final GetFollowingListQuery.Following data;


    public UserBasicMarshaller(GetFollowingListQuery.Following data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {

        // Each index must line up with the field at that position in Following.fields, so
        // reordering those fields means reordering these calls.
        writer.writeString(GetFollowingListQuery.Following.fields[0], this.data.typename);
        // handleId is an int. The other five fields are strings.
        writer.writeInt(GetFollowingListQuery.Following.fields[1], data.handleId);
        writer.writeString(GetFollowingListQuery.Following.fields[2], data.handleText);
        writer.writeString(GetFollowingListQuery.Following.fields[3], data.profilePicUrl);
        // dateAdded is written as plain text, not as a parsed date.
        writer.writeString(GetFollowingListQuery.Following.fields[4], data.dateAdded);
        writer.writeString(GetFollowingListQuery.Following.fields[5], data.fullName);
    }
}
