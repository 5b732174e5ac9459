package app.graphql;

public class UserHandleMarshaller implements i.a.a.a.v.n_2 {
    public final GoogleSignUpMutation.UserToken userHandle;

    public UserHandleMarshaller(GoogleSignUpMutation.UserToken userHandle) {
        this.userHandle = userHandle;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        // Each value goes to the FIELDS entry at the same index. Reordering FIELDS changes which
        // value lands where.
        writer.e(GoogleSignUpMutation.UserToken.FIELDS[0], userHandle.typename);
        writer.e(GoogleSignUpMutation.UserToken.FIELDS[1], userHandle.expiresOn);
        writer.e(GoogleSignUpMutation.UserToken.FIELDS[2], userHandle.token);
    }
}
