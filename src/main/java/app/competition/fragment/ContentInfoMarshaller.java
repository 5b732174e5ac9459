package app.competition.fragment;

import i.a.a.a.r_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class ContentInfoMarshaller implements n_2 {

    public final EssentialBasicUser info;

    public ContentInfoMarshaller(EssentialBasicUser info) {
        this.info = info;
    }

    @Override
    public void a(p_2 writer) {
        writer.e(EssentialBasicUser.FIELDS[0], info.typename);
        writer.d(EssentialBasicUser.FIELDS[1], info.isLinked);
        // signupMode may be null, so rawValue is taken only when present. The other values go out
        // as they are.
        writer.e(EssentialBasicUser.FIELDS[2], info.signupMode != null ? info.signupMode.rawValue() : null);
        writer.e(EssentialBasicUser.FIELDS[3], info.emailId);
        writer.e(EssentialBasicUser.FIELDS[4], info.signUpTimestamp);
        writer.c(EssentialBasicUser.FIELDS[5], new UserHandleMarshaller2(info.userHandle));
        // The entry at index 6 must be an r_2.c instance, or this cast throws ClassCastException.
        writer.b((r_2.c) EssentialBasicUser.FIELDS[6], info.userId);
        writer.a(EssentialBasicUser.FIELDS[7], info.gender);
        writer.e(EssentialBasicUser.FIELDS[8], info.dob);
    }
}
