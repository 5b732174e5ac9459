package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ItemListDataCallback implements ResponseReader.ObjectReader {
  public final FetchUserPublishingsQuery.Data.DataMapper mapper;
  public ItemListDataCallback(FetchUserPublishingsQuery.Data.DataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public Object read(ResponseReader responseReader) {
    // Reads the nested userPosts object with the mapper held by the enclosing DataMapper.
    return this.mapper.userPostsMapper.a(responseReader);
  }
}
