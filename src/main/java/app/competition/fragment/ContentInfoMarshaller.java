/*
 * Writes an EssentialBasicUser through a ResponseWriter by walking EssentialBasicUser.FIELDS from
 * index 0 to 8, so each index and write method here must match the entry at that position. The
 * nested userHandle goes through UserHandleMarshaller2, userId through the custom-type writer, and
 * gender as an int.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentInfoMarshaller implements ResponseFieldMarshaller {

    public final EssentialBasicUser info;

    public ContentInfoMarshaller(EssentialBasicUser info) {
        this.info = info;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(EssentialBasicUser.FIELDS[0], info.typename);
        writer.writeBoolean(EssentialBasicUser.FIELDS[1], info.isLinked);
        // signupMode may be null. In that case null is written instead of calling rawValue.
        writer.writeString(EssentialBasicUser.FIELDS[2], info.signupMode != null ? info.signupMode.rawValue() : null);
        writer.writeString(EssentialBasicUser.FIELDS[3], info.emailId);
        writer.writeString(EssentialBasicUser.FIELDS[4], info.signUpTimestamp);
        writer.writeObject(EssentialBasicUser.FIELDS[5], new UserHandleMarshaller2(info.userHandle));
        // The entry at index 6 must be an ResponseField.CustomTypeField instance, or this cast throws ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) EssentialBasicUser.FIELDS[6], info.userId);
        writer.writeInt(EssentialBasicUser.FIELDS[7], info.gender);
        writer.writeString(EssentialBasicUser.FIELDS[8], info.dob);
    }
}
