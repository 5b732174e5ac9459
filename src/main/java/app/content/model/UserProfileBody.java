package app.content.model;

import java.io.IOException;

public class UserProfileBody implements i.a.a.a.v.f {

    public final UserProfileRequest request;

    public UserProfileBody(UserProfileRequest request) {
        this.request = request;
    }

    /**
     * userId and handleId are always written as IDs. Every other field is written only when its
     * holder's b is true.
     */
    @Override public void a(i.a.a.a.v.g_2 writer) throws IOException {
        writer.d("userId", CustomType.ID, request.userId);
        writer.d("handleId", CustomType.ID, request.handleId);
        if (request.handleText.b) {
            writer.e("handleText", request.handleText.a);
        }
        if (request.profilePicUrl.b) {
            writer.e("profilePicUrl", request.profilePicUrl.a);
        }
        if (request.phone.b) {
            writer.e("phone", request.phone.a);
        }
        if (request.aboutMe.b) {
            writer.e("aboutMe", request.aboutMe.a);
        }
        if (request.website.b) {
            writer.e("website", request.website.a);
        }
        if (request.fullName.b) {
            writer.e("fullName", request.fullName.a);
        }
        if (request.userType.b) {
            // A role that is set but null is written as null rather than skipped.
            writer.e("userType", request.userType.a != null ? request.userType.a.rawValue() : null);
        }
        if (request.keywords.b) {
            writer.c("keywords", request.keywords.a != null ? new UserKeywordWriter(this) : null);
        }
        if (request.gender.b) {
            // gender goes through writer.a as an Integer, unlike the string fields.
            writer.a("gender", request.gender.a);
        }
        if (request.dob.b) {
            writer.e("dob", request.dob.a);
        }
        if (request.instagramUrl.b) {
            writer.e("instagramUrl", request.instagramUrl.a);
        }

    }

}
