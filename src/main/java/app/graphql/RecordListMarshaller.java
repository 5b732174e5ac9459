/*
 * Writes a FollowerListQuery.UserStats: its typename under fields[0], then the followers list
 * under fields[1], with each element written as a nested object by RecordEntryMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class RecordListMarshaller implements ResponseFieldMarshaller {
  public final FollowerListQuery.UserStats records;
  public RecordListMarshaller(FollowerListQuery.UserStats userStats) {
    records = userStats;
  }
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(FollowerListQuery.UserStats.fields[0], records.typename);
    writer.writeList(FollowerListQuery.UserStats.fields[1], records.followers, new ResponseWriter.ListWriter() {
      @Override
      public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        // The items parameter is the followers list passed to writeList; it arrives as a raw List
        // and is cast back to Follower elements.
        for (FollowerListQuery.Follower item : (List<FollowerListQuery.Follower>) items) {
          listItemWriter.writeObject(new RecordEntryMarshaller(item));
        }
      }
    });
  }
}
