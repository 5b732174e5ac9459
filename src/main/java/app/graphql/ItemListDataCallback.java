package app.graphql;

public class ItemListDataCallback implements i.a.a.a.v.o_2.c {
  public final FetchUserPublishingsQuery.Data.DataMapper mapper;
  public ItemListDataCallback(FetchUserPublishingsQuery.Data.DataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public Object a(i.a.a.a.v.o_2 responseReader) {
    // Reads the nested userPosts object with the mapper held by the enclosing DataMapper.
    return this.mapper.userPostsMapper.a(responseReader);
  }
}
