/*
 * Writes a GoogleLoginQuery.Login value in field-index order: typename, then basicUser through
 * BasicUserMarshaller, then userToken through UserTokenMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GoogleSignUpMarshaller implements ResponseFieldMarshaller {
    public final GoogleLoginQuery.Login data;

    public GoogleSignUpMarshaller(GoogleLoginQuery.Login data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {

        writer.writeString(GoogleLoginQuery.Login.RESPONSE_FIELDS[0], this.data.typename);
        // Each nested object is written as null when absent, so the nested marshallers only ever
        // receive non-null data.
        writer.writeObject(GoogleLoginQuery.Login.RESPONSE_FIELDS[1], data.basicUser != null ? new BasicUserMarshaller(data.basicUser) : null);
        writer.writeObject(GoogleLoginQuery.Login.RESPONSE_FIELDS[2], data.userToken != null ? new UserTokenMarshaller(data.userToken) : null);

    }
}
