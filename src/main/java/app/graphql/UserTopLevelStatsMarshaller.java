/*
 * Serialises a user's stats for Apollo: the typename, a nested appreciations object, eight counts
 * and the following flag, each at its index in UserStats.FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.AppreciationMarshaller;

/**
 * Writes a UserStatsQuery.UserStats at the UserStats.FIELDS indices its mapper reads. The
 * numAppreciations object is __typename plus the Appreciation fragment, written at its own level.
 */
public class UserTopLevelStatsMarshaller implements ResponseFieldMarshaller {
    public final UserStatsQuery.UserStats userStats;

    public UserTopLevelStatsMarshaller(UserStatsQuery.UserStats userStats) {
        this.userStats = userStats;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(UserStatsQuery.UserStats.FIELDS[0], userStats.__typename);
        // Read into a final local so the anonymous marshaller below can use it when the writer
        // calls it.
        final UserStatsQuery.NumAppreciations numAppreciations = userStats.numAppreciations;
        // The writer calls this anonymous marshaller for the object's contents, and writeFragment
        // adds the Appreciation fields beside __typename.
        writer.writeObject(UserStatsQuery.UserStats.FIELDS[1], new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(UserStatsQuery.NumAppreciations.FIELDS[0], numAppreciations.__typename);
                writer.writeFragment(new AppreciationMarshaller(numAppreciations.fragments.appreciation));
            }
        });
        // The counts run from comments to following count at indices 2 to 9. Swapping two of these
        // lines would write each value under the other's field.
        writer.writeInt(UserStatsQuery.UserStats.FIELDS[2], userStats.numComments);
        writer.writeInt(UserStatsQuery.UserStats.FIELDS[3], userStats.numNanoTalesPublished);
        writer.writeInt(UserStatsQuery.UserStats.FIELDS[4], userStats.numPoemsPublished);
        writer.writeInt(UserStatsQuery.UserStats.FIELDS[5], userStats.numThoughtsPublished);
        writer.writeInt(UserStatsQuery.UserStats.FIELDS[6], userStats.numImosPublished);
        writer.writeInt(UserStatsQuery.UserStats.FIELDS[7], userStats.numStoriesPublished);
        writer.writeInt(UserStatsQuery.UserStats.FIELDS[8], userStats.numFollowersCount);
        writer.writeInt(UserStatsQuery.UserStats.FIELDS[9], userStats.numFollowingCount);
        // amFollowing is the only boolean and ends the object at index 10.
        writer.writeBoolean(UserStatsQuery.UserStats.FIELDS[10], userStats.amFollowing);
    }
}
