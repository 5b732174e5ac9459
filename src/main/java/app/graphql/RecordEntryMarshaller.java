package app.graphql;

public class RecordEntryMarshaller implements i.a.a.a.v.n_2 {
  public final FollowerListQuery.Follower follower;
  public RecordEntryMarshaller(FollowerListQuery.Follower follower) {
    this.follower = follower;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
    writer.e(FollowerListQuery.Follower.FIELDS[0], follower.typename);
    // handleId is an int and goes through a different writer call than the five string fields. The
    // indexes follow Follower.FIELDS order.
    writer.a(FollowerListQuery.Follower.FIELDS[1], follower.handleId);
    writer.e(FollowerListQuery.Follower.FIELDS[2], follower.handleText);
    writer.e(FollowerListQuery.Follower.FIELDS[3], follower.profilePicUrl);
    writer.e(FollowerListQuery.Follower.FIELDS[4], follower.dateAdded);
    writer.e(FollowerListQuery.Follower.FIELDS[5], follower.fullName);
  }
}
