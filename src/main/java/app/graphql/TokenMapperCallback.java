package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class TokenMapperCallback implements ResponseReader.ObjectReader {
  public final DataFieldReader2 mapper;
  public TokenMapperCallback(DataFieldReader2 dataFieldReader) {
    mapper = dataFieldReader;
  }

  // Delegates to the field mapper held by the wrapped mapper
  @Override
  public Object read(ResponseReader responseReader) {
    // innerMapper is looked up on every call through data, so the callback keeps no mapper of its
    // own.
    return mapper.data.userActionFieldMapper.map(responseReader);
  }
}
