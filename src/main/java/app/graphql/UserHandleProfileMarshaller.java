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
        // custom scalars written through writeCustom, so their field types must declare them.
        writer.writeString(EmailSignUpMutation.EmailToken.fields[0], data.__typename);
        writer.writeString(EmailSignUpMutation.EmailToken.fields[1], data.expiresOn);
        writer.writeString(EmailSignUpMutation.EmailToken.fields[2], data.otpString);
        writer.writeCustom(EmailSignUpMutation.EmailToken.fields[3], data.userId);
        writer.writeCustom(EmailSignUpMutation.EmailToken.fields[4], data.handleId);
    }
}
