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
    writer.writeString(FollowerListQuery.Follower.FIELDS[0], follower.typename);
    // handleId is an int and goes through a different writer call than the five string fields. The
    // indexes follow Follower.FIELDS order.
    writer.writeInt(FollowerListQuery.Follower.FIELDS[1], follower.handleId);
    writer.writeString(FollowerListQuery.Follower.FIELDS[2], follower.handleText);
    writer.writeString(FollowerListQuery.Follower.FIELDS[3], follower.profilePicUrl);
    writer.writeString(FollowerListQuery.Follower.FIELDS[4], follower.dateAdded);
    writer.writeString(FollowerListQuery.Follower.FIELDS[5], follower.fullName);
  }
}
