/*
 * Reads the login object of an email-login reply by handing the nested reader to the LoginMapper
 * held by the EmailLoginDataMapper that created this callback.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class EmailLoginDataCallback implements ResponseReader.ObjectReader {
  public final EmailLoginQuery.EmailLoginData.EmailLoginDataMapper mapper;
  public EmailLoginDataCallback(EmailLoginQuery.EmailLoginData.EmailLoginDataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public Object read(ResponseReader responseReader) {
    return mapper.loginMapper.map(responseReader);
  }
}
