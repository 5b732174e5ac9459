/*
 * Writes a GoogleLoginQuery.UserToken value as four scalar fields, in RESPONSE_FIELDS index order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserTokenMarshaller implements ResponseFieldMarshaller {

    public final GoogleLoginQuery.UserToken data;

    public UserTokenMarshaller(GoogleLoginQuery.UserToken data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GoogleLoginQuery.UserToken.RESPONSE_FIELDS[0], data.typename);
        writer.writeString(GoogleLoginQuery.UserToken.RESPONSE_FIELDS[1], data.expiresOn);
        // isActive, at index 2, goes through writeBoolean while the other three are strings, so
        // the order must stay typename, expiresOn, isActive, token.
        writer.writeBoolean(GoogleLoginQuery.UserToken.RESPONSE_FIELDS[2], data.isActive);
        writer.writeString(GoogleLoginQuery.UserToken.RESPONSE_FIELDS[3], data.token);
    }
}
