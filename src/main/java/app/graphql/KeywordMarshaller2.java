/*
 * Writes the four scalar fields of a PinLoginQuery.UserToken (typename, expiresOn, isActive,
 * token); SummaryMarshaller uses it for a login's userToken when that token is non-null.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class KeywordMarshaller2 implements ResponseFieldMarshaller {
    public final PinLoginQuery.UserToken userToken;

    public KeywordMarshaller2(PinLoginQuery.UserToken userToken) {
        this.userToken = userToken;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Descriptors are taken from UserToken.FIELDS by position, so each index must stay paired
        // with its value.
        writer.writeString(PinLoginQuery.UserToken.FIELDS[0], userToken.typename);
        writer.writeString(PinLoginQuery.UserToken.FIELDS[1], userToken.expiresOn);
        writer.writeBoolean(PinLoginQuery.UserToken.FIELDS[2], userToken.isActive);
        writer.writeString(PinLoginQuery.UserToken.FIELDS[3], userToken.token);
    }
}
