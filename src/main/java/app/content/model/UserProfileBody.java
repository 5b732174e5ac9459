/*
 * Serializes a UserProfileRequest into Apollo's InputFieldWriter. The two IDs are always written
 * as ID custom scalars. Each of the eleven Input-wrapped fields is written in declaration order,
 * and only when its Input is defined.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class UserProfileBody implements InputFieldMarshaller {

    public final UserProfileRequest request;

    public UserProfileBody(UserProfileRequest request) {
        this.request = request;
    }

    @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("userId", CustomType.ID, request.userId);
        writer.writeCustom("handleId", CustomType.ID, request.handleId);
        // An undefined Input leaves its key out, while a defined Input holding null still writes
        // the key as null.
        if (request.handleText.defined) {
            writer.writeString("handleText", request.handleText.value);
        }
        if (request.profilePicUrl.defined) {
            writer.writeString("profilePicUrl", request.profilePicUrl.value);
        }
        if (request.phone.defined) {
            writer.writeString("phone", request.phone.value);
        }
        if (request.aboutMe.defined) {
            writer.writeString("aboutMe", request.aboutMe.value);
        }
        if (request.website.defined) {
            writer.writeString("website", request.website.value);
        }
        if (request.fullName.defined) {
            writer.writeString("fullName", request.fullName.value);
        }
        if (request.userType.defined) {
            // The role is sent as its raw string. A defined null role is sent as null rather than
            // dereferenced.
            writer.writeString("userType", request.userType.value != null ? request.userType.value.rawValue() : null);
        }
        if (request.keywords.defined) {
            // A non-null list is streamed by UserKeywordWriter, which reads request.keywords back
            // through this body. A defined null list writes null.
            writer.writeList("keywords", request.keywords.value != null ? new UserKeywordWriter(this) : null);
        }
        if (request.gender.defined) {
            writer.writeInt("gender", request.gender.value);
        }
        if (request.dob.defined) {
            writer.writeString("dob", request.dob.value);
        }
        if (request.instagramUrl.defined) {
            writer.writeString("instagramUrl", request.instagramUrl.value);
        }

    }

}
