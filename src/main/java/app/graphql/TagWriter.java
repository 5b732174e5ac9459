package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TagWriter implements ResponseFieldMarshaller {
    public final UserPointsQuery.UserPointsPerType tag;

    public TagWriter(UserPointsQuery.UserPointsPerType tag) {
        this.tag = tag;
    }

    /**
     * Writes __typename, userType and totalPoints at FIELDS indexes 0 to 2. tag must be non-null.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        UserPointsQuery.UserPointsPerType $fragment = this.tag;
        writer.writeString(UserPointsQuery.UserPointsPerType.FIELDS[0], $fragment.typename);
        writer.writeInt(UserPointsQuery.UserPointsPerType.FIELDS[1], $fragment.userType);
        writer.writeInt(UserPointsQuery.UserPointsPerType.FIELDS[2], $fragment.totalPoints);
    }

}
