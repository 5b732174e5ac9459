/*
 * Writes an EmailLoginQuery login object back to a ResponseWriter. Its typename goes under the
 * first of Login.FIELDS and its email token under the second, which EmailTokenMarshaller writes,
 * or which is written as null when there is no token.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LoginMarshaller implements ResponseFieldMarshaller {

    public final EmailLoginQuery.Login data;

    public LoginMarshaller(EmailLoginQuery.Login data) {
        this.data = data;
    }

    @Override
    public void marshal(final ResponseWriter writer) {
        ResponseField[] fields = EmailLoginQuery.Login.FIELDS;
        writer.writeString(fields[0], data.typename);
        writer.writeObject(fields[1], data.emailToken != null ? new EmailTokenMarshaller(data.emailToken) : null);
    }
}
