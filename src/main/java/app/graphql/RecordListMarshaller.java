package app.graphql;

import java.util.List;

public class RecordListMarshaller implements i.a.a.a.v.n_2 {
  public final FollowerListQuery.UserStats records;
  public RecordListMarshaller(FollowerListQuery.UserStats userStats) {
    records = userStats;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
    writer.e(FollowerListQuery.UserStats.FIELDS[0], records.typename);
    writer.g(FollowerListQuery.UserStats.FIELDS[1], records.followers, new i.a.a.a.v.p_2.b() {
      @Override
      public void a(List items, i.a.a.a.v.p_2.a listItemWriter) {
        // The unchecked cast assumes the list passed in is records.followers, so every element is
        // a Follower with its own marshaller.
        for (FollowerListQuery.Follower item : (List<FollowerListQuery.Follower>) items) {
          listItemWriter.c(new RecordEntryMarshaller(item));
        }
      }
    });
  }
}
