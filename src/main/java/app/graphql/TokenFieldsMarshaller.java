/*
 * Writes a VerifyEmailOtpMutation.UserToken in FIELDS index order 0 to 3: typename and expiresOn
 * as strings, isActive through writeBoolean, then token as a string. SessionFieldsMarshaller
 * creates one only for a non-null userToken.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TokenFieldsMarshaller implements ResponseFieldMarshaller {
  public final VerifyEmailOtpMutation.UserToken tokenFields;
  public TokenFieldsMarshaller(VerifyEmailOtpMutation.UserToken userToken) {
    tokenFields = userToken;
  }
  @Override
  public void marshal(ResponseWriter writer) {
        writer.writeString(VerifyEmailOtpMutation.UserToken.FIELDS[0], tokenFields.typename);
        writer.writeString(VerifyEmailOtpMutation.UserToken.FIELDS[1], tokenFields.expiresOn);
        writer.writeBoolean(VerifyEmailOtpMutation.UserToken.FIELDS[2], tokenFields.isActive);
        writer.writeString(VerifyEmailOtpMutation.UserToken.FIELDS[3], tokenFields.token);
  }
}
