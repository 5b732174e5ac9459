package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedMapperCallback2 implements ResponseReader.ObjectReader {
  public final ResponseMapperHolder mapper;
  public NestedMapperCallback2(ResponseMapperHolder dataMapper) {
    this.mapper = dataMapper;
  }

  // Delegates to the field mapper held by the enclosing mapper
  @Override
  public Object read(ResponseReader responseReader) {
    // innerMapper is looked up on every call, so the callback uses whatever outer holds at read
    // time.
    return mapper.outer.innerMapper.map(responseReader);
  }
}
