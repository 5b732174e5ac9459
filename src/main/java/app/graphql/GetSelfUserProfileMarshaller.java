package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes only typename, handleId and handleText, at indices 0 to 2 of
 * UserHandleOperation.GetSelfUserProfile.$responseFields. That array must keep them at those
 * positions.
 */
public class GetSelfUserProfileMarshaller implements ResponseFieldMarshaller
{

    public final UserHandleOperation.GetSelfUserProfile data;

    public GetSelfUserProfileMarshaller(UserHandleOperation.GetSelfUserProfile data)
    {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer)
    {
        ResponseField[] fields = UserHandleOperation.GetSelfUserProfile.$responseFields;
        // The constructor accepts null, so a null data throws here instead.
        writer.writeString(fields[0], data.typename);
        writer.writeInt(fields[1], data.handleId);
        writer.writeString(fields[2], data.handleText);
    }
}
