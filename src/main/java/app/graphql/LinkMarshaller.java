/*
 * Writes a VerifyEmailOtpMutation.UserStats: its typename, then the follower and following counts
 * as ints. ChapterMarshaller uses it for a user handle's userStats when that value is non-null.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class LinkMarshaller implements ResponseFieldMarshaller {
    public final VerifyEmailOtpMutation.UserStats userStats;

    public LinkMarshaller(VerifyEmailOtpMutation.UserStats userStats) {
        this.userStats = userStats;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(VerifyEmailOtpMutation.UserStats.FIELDS[0], userStats.typename);
        // The counts go to FIELDS[1] and FIELDS[2] in that order; swapping the indexes would swap
        // the counts in the output.
        writer.writeInt(VerifyEmailOtpMutation.UserStats.FIELDS[1], userStats.numFollowersCount);
        writer.writeInt(VerifyEmailOtpMutation.UserStats.FIELDS[2], userStats.numFollowingCount);
    }
}
