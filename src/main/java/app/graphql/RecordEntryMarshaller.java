/*
 * Writes one FollowerListQuery.Follower through a ResponseWriter in fields index order 0 to 5:
 * typename, then handleId as an int, then handleText, profilePicUrl, dateAdded and fullName as
 * strings. RecordListMarshaller creates one of these for each follower in its list.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RecordEntryMarshaller implements ResponseFieldMarshaller {
  public final FollowerListQuery.Follower follower;
  public RecordEntryMarshaller(FollowerListQuery.Follower follower) {
    this.follower = follower;
  }
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(FollowerListQuery.Follower.fields[0], follower.typename);
    writer.writeInt(FollowerListQuery.Follower.fields[1], follower.handleId);
    writer.writeString(FollowerListQuery.Follower.fields[2], follower.handleText);
    writer.writeString(FollowerListQuery.Follower.fields[3], follower.profilePicUrl);
    writer.writeString(FollowerListQuery.Follower.fields[4], follower.dateAdded);
    writer.writeString(FollowerListQuery.Follower.fields[5], follower.fullName);
  }
}
