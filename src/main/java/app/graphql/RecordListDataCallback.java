package app.graphql;

public class RecordListDataCallback implements i.a.a.a.v.o_2.c {
  public final FollowerListQuery.Data.DataMapper mapper;
  public RecordListDataCallback(FollowerListQuery.Data.DataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public Object a(i.a.a.a.v.o_2 responseReader) {
    // Reads the nested userStats object with the enclosing DataMapper's mapper.
    return this.mapper.userStatsMapper.a(responseReader);
  }
}
