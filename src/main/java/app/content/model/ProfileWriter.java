package app.content.model;

import i.a.a.a.v.f;
import i.a.a.a.v.g_2;

import java.io.IOException;

public class ProfileWriter implements f {
  public final UserProfile userProfile;

  public ProfileWriter(UserProfile userProfile) {
    this.userProfile = userProfile;
  }

  /**
   * emailId, quillName and authType are always written. The three k_2 fields are written only when
   * their b flag is set.
   */
  @Override
  public void a(g_2 writer) throws IOException {
    writer.e("emailId", userProfile.emailId);
    writer.e("quillName", userProfile.quillName);
    if (userProfile.photoUrl.b) {
      writer.e("photoUrl", userProfile.photoUrl.a);
    }
    // Writes the raw string, not the enum constant name.
    writer.e("authType", userProfile.authType.rawValue());
    if (userProfile.accessToken.b) {
      writer.e("accessToken", userProfile.accessToken.a);
    }
    if (userProfile.fullName.b) {
      writer.e("fullName", userProfile.fullName.a);
    }

  }
}
