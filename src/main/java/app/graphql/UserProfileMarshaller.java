package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserProfileMarshaller implements ResponseFieldMarshaller {

    public final ResendEmailOtpMutation.EmailToken data;

    public UserProfileMarshaller(ResendEmailOtpMutation.EmailToken data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Index order is __typename, expiresOn, otpString, userId, handleId. The two ids are
        // ints, written through writeInt as their field types declare them.
        writer.writeString(ResendEmailOtpMutation.EmailToken.fields[0], data.typename);
        writer.writeString(ResendEmailOtpMutation.EmailToken.fields[1], data.expiresOn);
        writer.writeString(ResendEmailOtpMutation.EmailToken.fields[2], data.otpString);
        writer.writeInt(ResendEmailOtpMutation.EmailToken.fields[3], data.userId);
        writer.writeInt(ResendEmailOtpMutation.EmailToken.fields[4], data.handleId);
    }
}
