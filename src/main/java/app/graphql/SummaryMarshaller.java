/*
 * Writes a PinLoginQuery.Login: the typename, then the basicUser object through KeywordMarshaller
 * and the userToken object through KeywordMarshaller2.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Objects;

public class SummaryMarshaller implements ResponseFieldMarshaller {
    public final PinLoginQuery.Login login;

    public SummaryMarshaller(PinLoginQuery.Login login) {
        this.login = login;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(PinLoginQuery.Login.FIELDS[0], login.typename);
        ResponseField responseField = PinLoginQuery.Login.FIELDS[1];
        PinLoginQuery.BasicUser basicUser = login.basicUser;
        // Each nested object is optional: a null one is written as a null object for its field, so
        // the key stays in the output; the requireNonNull calls only repeat the checks already
        // made.
        writer.writeObject(responseField, basicUser != null ? new KeywordMarshaller(Objects.requireNonNull(basicUser)) : null);
        ResponseField responseField2 = PinLoginQuery.Login.FIELDS[2];
        PinLoginQuery.UserToken userToken = login.userToken;
        writer.writeObject(responseField2, userToken != null ? new KeywordMarshaller2(Objects.requireNonNull(userToken)) : null);
    }
}
