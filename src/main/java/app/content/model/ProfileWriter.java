/*
 * Serializes a UserProfile into GraphQL input fields. emailId, quillName and authType are written
 * on every call. The Input-wrapped photoUrl, accessToken and fullName are written only when
 * defined.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

public class ProfileWriter implements InputFieldMarshaller {
  public final UserProfile userProfile;

  public ProfileWriter(UserProfile userProfile) {
    this.userProfile = userProfile;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("emailId", userProfile.emailId);
    writer.writeString("quillName", userProfile.quillName);
    // An undefined Input is left out of the payload entirely; a defined Input whose value is null
    // is still written.
    if (userProfile.photoUrl.defined) {
      writer.writeString("photoUrl", userProfile.photoUrl.value);
    }
    // The enum's raw string is written, not its Java name.
    writer.writeString("authType", userProfile.authType.rawValue());
    if (userProfile.accessToken.defined) {
      writer.writeString("accessToken", userProfile.accessToken.value);
    }
    if (userProfile.fullName.defined) {
      writer.writeString("fullName", userProfile.fullName.value);
    }

  }
}
