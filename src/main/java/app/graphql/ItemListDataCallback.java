/*
 * Reads a FetchUserPublishingsQuery UserPosts object by handing the nested reader to the
 * userPostsMapper of the DataMapper given at construction.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ItemListDataCallback implements ResponseReader.ObjectReader<FetchUserPublishingsQuery.UserPosts> {
  public final FetchUserPublishingsQuery.Data.DataMapper mapper;
  public ItemListDataCallback(FetchUserPublishingsQuery.Data.DataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public FetchUserPublishingsQuery.UserPosts read(ResponseReader responseReader) {
    return this.mapper.userPostsMapper.map(responseReader);
  }
}
