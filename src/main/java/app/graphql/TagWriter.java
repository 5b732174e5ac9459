package app.graphql;

public class TagWriter implements i.a.a.a.v.n_2 {
    public final UserPointsQuery.UserPointsPerType tag;

    public TagWriter(UserPointsQuery.UserPointsPerType tag) {
        this.tag = tag;
    }

    /**
     * Writes __typename, userType and totalPoints at FIELDS indexes 0 to 2. tag must be non-null.
     */
    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        UserPointsQuery.UserPointsPerType $fragment = this.tag;
        writer.e(UserPointsQuery.UserPointsPerType.FIELDS[0], $fragment.typename);
        writer.a(UserPointsQuery.UserPointsPerType.FIELDS[1], $fragment.userType);
        writer.a(UserPointsQuery.UserPointsPerType.FIELDS[2], $fragment.totalPoints);
    }

}
