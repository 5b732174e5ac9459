/*
 * Writes a UserHandleCommon through a ResponseWriter, pairing each value with the entry at the
 * same index of UserHandleCommon.fields.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserTypeFragMarshaller implements ResponseFieldMarshaller {

    public final UserHandleCommon userTypeFrag;

    public UserTypeFragMarshaller(UserHandleCommon userTypeFrag) {
        this.userTypeFrag = userTypeFrag;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(UserHandleCommon.fields[0],userTypeFrag.typename);
        writer.writeInt(UserHandleCommon.fields[1],userTypeFrag.handleId);
        writer.writeString(UserHandleCommon.fields[2],userTypeFrag.handleText);
        writer.writeString(UserHandleCommon.fields[3],userTypeFrag.profilePicUrl);
        // userType may be null, so only a present value is turned into its raw string; null is
        // written otherwise.
        writer.writeString(UserHandleCommon.fields[4],userTypeFrag.userType!= null ? userTypeFrag.userType.rawValue() : null);
    }
}
