/*
 * Writes an EmailToken back out through a ResponseWriter, one value per EmailToken.FIELDS entry in
 * index order 0 to 4, mirroring what EmailTokenMapper reads. The held token must not be null,
 * since every field is read from it.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EmailTokenMarshaller implements ResponseFieldMarshaller {
  public final EmailLoginQuery.EmailToken token;
  public EmailTokenMarshaller(EmailLoginQuery.EmailToken emailToken) {
    token = emailToken;
  }
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(EmailLoginQuery.EmailToken.FIELDS[0], token.typename);
    writer.writeString(EmailLoginQuery.EmailToken.FIELDS[1], token.otpString);
    writer.writeInt(EmailLoginQuery.EmailToken.FIELDS[2], token.userId);
    writer.writeString(EmailLoginQuery.EmailToken.FIELDS[3], token.expiresOn);
    writer.writeInt(EmailLoginQuery.EmailToken.FIELDS[4], token.handleId);
  }
}
