/*
 * Reads a FollowerListQuery UserStats object by handing the nested reader to the userStatsMapper
 * of the DataMapper given at construction.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class RecordListDataCallback implements ResponseReader.ObjectReader<FollowerListQuery.UserStats> {
  public final FollowerListQuery.Data.DataMapper mapper;
  public RecordListDataCallback(FollowerListQuery.Data.DataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public FollowerListQuery.UserStats read(ResponseReader responseReader) {
    return this.mapper.userStatsMapper.map(responseReader);
  }
}
