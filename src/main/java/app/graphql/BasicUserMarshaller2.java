/*
 * Writes an EmailSignUpMutation.DoSignUp value: its typename first, then its emailToken as a
 * nested object through UserHandleProfileMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class BasicUserMarshaller2 implements ResponseFieldMarshaller {

    public final EmailSignUpMutation.DoSignUp data;

    public BasicUserMarshaller2(EmailSignUpMutation.DoSignUp data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {

        writer.writeString(EmailSignUpMutation.DoSignUp.FIELDS[0], data.typename);
        // A null emailToken is written as a null object, so the nested marshaller is only built
        // for a present token.
        writer.writeObject(EmailSignUpMutation.DoSignUp.FIELDS[1], data.emailToken!=null ? new UserHandleProfileMarshaller(data.emailToken) : null);

    }
}
