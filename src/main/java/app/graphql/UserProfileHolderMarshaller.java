/*
 * Writes a ResendEmailOtpMutation.ResendEmailOtp value: typename at index 0, then emailToken at
 * index 1 through UserProfileMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserProfileHolderMarshaller implements ResponseFieldMarshaller {

    public final ResendEmailOtpMutation.ResendEmailOtp data;

    public UserProfileHolderMarshaller(ResendEmailOtpMutation.ResendEmailOtp data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ResendEmailOtpMutation.ResendEmailOtp.fields[0], data.typename);
        // A null emailToken is written as a null object and is never passed to the nested
        // marshaller.
        writer.writeObject(ResendEmailOtpMutation.ResendEmailOtp.fields[1], data.emailToken!=null ? new UserProfileMarshaller(data.emailToken) : null);
    }
}
