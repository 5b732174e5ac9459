package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes only typename, handleId and handleText, at indices 0 to 2 of
 * AuthenticateGoogleQuery.UserHandle.FIELDS. That array must keep them at those
 * positions.
 */
public class GetSelfUserProfileMarshaller implements ResponseFieldMarshaller
{

    public final AuthenticateGoogleQuery.UserHandle data;

    public GetSelfUserProfileMarshaller(AuthenticateGoogleQuery.UserHandle data)
    {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer)
    {
        ResponseField[] fields = AuthenticateGoogleQuery.UserHandle.FIELDS;
        // The constructor accepts null, so a null data throws here instead.
        writer.writeString(fields[0], data.typename);
        writer.writeInt(fields[1], data.handleId);
        writer.writeString(fields[2], data.handleText);
    }
}
