package app.graphql;

public class SessionFieldsMarshaller implements i.a.a.a.v.n_2 {
  public final VerifyEmailOtpMutation.VerifyEmailOtp handle;
  public SessionFieldsMarshaller(VerifyEmailOtpMutation.VerifyEmailOtp verifyEmailOtp) {
    handle = verifyEmailOtp;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
    writer.e(VerifyEmailOtpMutation.VerifyEmailOtp.FIELDS[0], handle.typename);
    // A null nested object is written as null instead of a marshaller. The indexes follow
    // VerifyEmailOtp.FIELDS order.
    writer.c(VerifyEmailOtpMutation.VerifyEmailOtp.FIELDS[1], handle.basicUser != null ? new PromptMarshaller(handle.basicUser) : null);
    writer.c(VerifyEmailOtpMutation.VerifyEmailOtp.FIELDS[2], handle.userToken != null ? new TokenFieldsMarshaller(handle.userToken) : null);
  }
}
