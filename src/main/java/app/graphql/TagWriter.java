/*
 * Writes a GetUserProfileQuery.UserPointsPerType back into an Apollo response as three fields in
 * FIELDS order: __typename, then userType and totalPoints as ints. Each write's index must match
 * that field's position in UserPointsPerType.FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TagWriter implements ResponseFieldMarshaller {
    public final GetUserProfileQuery.UserPointsPerType tag;

    public TagWriter(GetUserProfileQuery.UserPointsPerType tag) {
        this.tag = tag;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        GetUserProfileQuery.UserPointsPerType $fragment = this.tag;
        writer.writeString(GetUserProfileQuery.UserPointsPerType.FIELDS[0], $fragment.typename);
        writer.writeInt(GetUserProfileQuery.UserPointsPerType.FIELDS[1], $fragment.userType);
        writer.writeInt(GetUserProfileQuery.UserPointsPerType.FIELDS[2], $fragment.totalPoints);
    }

}
