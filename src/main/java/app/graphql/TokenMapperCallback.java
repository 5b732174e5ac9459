package app.graphql;

public class TokenMapperCallback implements i.a.a.a.v.o_2.c {
  public final DataFieldReader2 mapper;
  public TokenMapperCallback(DataFieldReader2 dataFieldReader) {
    mapper = dataFieldReader;
  }

  // Delegates to the field mapper held by the wrapped mapper
  @Override
  public Object a(i.a.a.a.v.o_2 responseReader) {
    // innerMapper is looked up on every call through data, so the callback keeps no mapper of its
    // own.
    return mapper.data.innerMapper.a(responseReader);
  }
}
