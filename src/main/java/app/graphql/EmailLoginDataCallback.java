package app.graphql;

public class EmailLoginDataCallback implements i.a.a.a.v.o_2.c {
  public final EmailLoginQuery.EmailLoginData.EmailLoginDataMapper mapper;
  public EmailLoginDataCallback(EmailLoginQuery.EmailLoginData.EmailLoginDataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public Object a(i.a.a.a.v.o_2 responseReader) {
    // Maps the login object with the single loginMapper instance owned by the data mapper.
    return mapper.loginMapper.a(responseReader);
  }
}
