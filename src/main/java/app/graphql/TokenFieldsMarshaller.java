package app.graphql;

/**
 * Each index pairs a value with its entry in VerifyEmailOtpMutation.UserToken.FIELDS, so
 * reordering FIELDS means changing these indexes too.
 */
public class TokenFieldsMarshaller implements i.a.a.a.v.n_2 {
  public final VerifyEmailOtpMutation.UserToken tokenFields;
  public TokenFieldsMarshaller(VerifyEmailOtpMutation.UserToken userToken) {
    tokenFields = userToken;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
        writer.e(VerifyEmailOtpMutation.UserToken.FIELDS[0], tokenFields.typename);
        writer.e(VerifyEmailOtpMutation.UserToken.FIELDS[1], tokenFields.expiresOn);
        writer.d(VerifyEmailOtpMutation.UserToken.FIELDS[2], tokenFields.isActive);
        writer.e(VerifyEmailOtpMutation.UserToken.FIELDS[3], tokenFields.token);
  }
}
