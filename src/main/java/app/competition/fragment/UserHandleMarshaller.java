package app.competition.fragment;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class UserHandleMarshaller implements n_2 {

    public final ContentSummary.UserHandle userHandle;

    public UserHandleMarshaller(ContentSummary.UserHandle userHandle) {
        this.userHandle = userHandle;
    }

    @Override
    public void a(p_2 writer) {
        writer.e(ContentSummary.UserHandle.FIELDS[0], userHandle.$typename);
        // The common user fragment goes through UserTypeFragMarshaller with no field key, matching
        // how the mapper reads fragments from the same reader.
        writer.f(new UserTypeFragMarshaller(userHandle.fragments.userHandleCommon));
    }
}
