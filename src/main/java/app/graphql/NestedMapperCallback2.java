package app.graphql;

public class NestedMapperCallback2 implements i.a.a.a.v.o_2.c {
  public final ResponseMapperHolder mapper;
  public NestedMapperCallback2(ResponseMapperHolder dataMapper) {
    this.mapper = dataMapper;
  }

  // Delegates to the field mapper held by the enclosing mapper
  @Override
  public Object a(i.a.a.a.v.o_2 responseReader) {
    // innerMapper is looked up on every call, so the callback uses whatever outer holds at read
    // time.
    return mapper.outer.innerMapper.a(responseReader);
  }
}
