/*
 * Writes a VerifyEmailOtpMutation.VerifyEmailOtp: its typename under FIELDS[0], then basicUser
 * through PromptMarshaller and userToken through TokenFieldsMarshaller. A nested object that is
 * null is passed as null instead of a marshaller, so only the handle itself must be present.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SessionFieldsMarshaller implements ResponseFieldMarshaller {
  public final VerifyEmailOtpMutation.VerifyEmailOtp handle;
  public SessionFieldsMarshaller(VerifyEmailOtpMutation.VerifyEmailOtp verifyEmailOtp) {
    handle = verifyEmailOtp;
  }
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(VerifyEmailOtpMutation.VerifyEmailOtp.FIELDS[0], handle.typename);
    writer.writeObject(VerifyEmailOtpMutation.VerifyEmailOtp.FIELDS[1], handle.basicUser != null ? new PromptMarshaller(handle.basicUser) : null);
    writer.writeObject(VerifyEmailOtpMutation.VerifyEmailOtp.FIELDS[2], handle.userToken != null ? new TokenFieldsMarshaller(handle.userToken) : null);
  }
}
