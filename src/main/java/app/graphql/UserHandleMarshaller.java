/*
 * Writes a user token into a response writer as its typename, expiry and token strings. Each
 * string goes under the entry at the same index of UserToken.FIELDS, so the write order must
 * follow that array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserHandleMarshaller implements ResponseFieldMarshaller {
    public final GoogleSignUpMutation.UserToken userHandle;

    public UserHandleMarshaller(GoogleSignUpMutation.UserToken userHandle) {
        this.userHandle = userHandle;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GoogleSignUpMutation.UserToken.FIELDS[0], userHandle.__typename);
        writer.writeString(GoogleSignUpMutation.UserToken.FIELDS[1], userHandle.expiresOn);
        writer.writeString(GoogleSignUpMutation.UserToken.FIELDS[2], userHandle.token);
    }
}
