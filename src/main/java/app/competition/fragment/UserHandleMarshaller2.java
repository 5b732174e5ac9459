/*
 * Writes an EssentialBasicUser.UserHandle back through a ResponseWriter, mirroring
 * UserHandleMapper field by field through the UserHandle.FIELDS indexes.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserHandleMarshaller2 implements ResponseFieldMarshaller {

    public final EssentialBasicUser.UserHandle userHandle;

    public UserHandleMarshaller2(EssentialBasicUser.UserHandle userHandle) {
        this.userHandle = userHandle;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(EssentialBasicUser.UserHandle.FIELDS[0],this.userHandle.typename);
        writer.writeString(EssentialBasicUser.UserHandle.FIELDS[1],this.userHandle.handleText);
        writer.writeInt(EssentialBasicUser.UserHandle.FIELDS[2],this.userHandle.handleId);
        // userType is nullable, so its raw value is written only when present; otherwise null is
        // written.
        writer.writeString(EssentialBasicUser.UserHandle.FIELDS[3],this.userHandle.userType != null ? this.userHandle.userType.rawValue() : null);
        writer.writeString(EssentialBasicUser.UserHandle.FIELDS[4],this.userHandle.profilePicUrl);
        writer.writeString(EssentialBasicUser.UserHandle.FIELDS[5],this.userHandle.publicHandleId);
        // A present profile is written as a nested object through UserProfileMarshaller, and an
        // absent one is written as null.
        writer.writeObject(EssentialBasicUser.UserHandle.FIELDS[6],this.userHandle.userProfile != null ? new UserProfileMarshaller(this.userHandle.userProfile) : null);
    }
}
