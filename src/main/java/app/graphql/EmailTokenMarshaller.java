package app.graphql;

public class EmailTokenMarshaller implements i.a.a.a.v.n_2 {
  public final EmailLoginQuery.EmailToken token;
  public EmailTokenMarshaller(EmailLoginQuery.EmailToken emailToken) {
    token = emailToken;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
    writer.e(EmailLoginQuery.EmailToken.FIELDS[0], token.typename);
    writer.e(EmailLoginQuery.EmailToken.FIELDS[1], token.otpString);
    // userId and handleId are ints and use a different writer call. The indexes must follow
    // EmailLoginQuery.EmailToken.FIELDS order.
    writer.a(EmailLoginQuery.EmailToken.FIELDS[2], token.userId);
    writer.e(EmailLoginQuery.EmailToken.FIELDS[3], token.expiresOn);
    writer.a(EmailLoginQuery.EmailToken.FIELDS[4], token.handleId);
  }
}
