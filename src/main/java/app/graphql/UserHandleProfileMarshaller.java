package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserHandleProfileMarshaller implements ResponseFieldMarshaller {

    public final EmailSignUpMutation.EmailToken data;

    public UserHandleProfileMarshaller(EmailSignUpMutation.EmailToken data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Index order is __typename, expiresOn, otpString, userId, handleId. The two ids are
        // ints, written through writeInt as their field types declare them.
        writer.writeString(EmailSignUpMutation.EmailToken.FIELDS[0], data.typename);
        writer.writeString(EmailSignUpMutation.EmailToken.FIELDS[1], data.expiresOn);
        writer.writeString(EmailSignUpMutation.EmailToken.FIELDS[2], data.otpString);
        writer.writeInt(EmailSignUpMutation.EmailToken.FIELDS[3], data.userId);
        writer.writeInt(EmailSignUpMutation.EmailToken.FIELDS[4], data.handleId);
    }
}
