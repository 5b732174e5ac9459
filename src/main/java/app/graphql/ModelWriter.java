package app.graphql;

public class ModelWriter implements i.a.a.a.v.n_2 {

    public final GetAllCommentsForPostQuery.UserHandle userHandle;

    public ModelWriter(GetAllCommentsForPostQuery.UserHandle userHandle) {
        this.userHandle = userHandle;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        // Writes the five UserHandle fields in RESPONSE_FIELDS index order. Each index must match
        // the field it names.
        writer.e(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[0], userHandle.typename);
        writer.a(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[1], userHandle.handleId);
        writer.e(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[2], userHandle.handleText);
        writer.e(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[3], userHandle.profilePicUrl);
        // userType is optional. Null is written as null, because calling rawValue() on it would
        // throw NullPointerException.
        writer.e(GetAllCommentsForPostQuery.UserHandle.RESPONSE_FIELDS[4], userHandle.userType == null ? null : userHandle.userType.rawValue());
    }
}
