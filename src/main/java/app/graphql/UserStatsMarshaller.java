/*
 * Writes a HomeFeedQuery.FilteredItem through a ResponseWriter: its type name under FIELDS[0] of
 * that class, then its contentSummary fragment through ContentSummaryMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import static app.graphql.HomeFeedQuery.FilteredItem.FIELDS;

import app.competition.fragment.ContentSummaryMarshaller;
import java.util.Objects;

public class UserStatsMarshaller implements ResponseFieldMarshaller {

    public final HomeFeedQuery.FilteredItem userStats;

    public UserStatsMarshaller(HomeFeedQuery.FilteredItem userStats) {
        this.userStats = userStats;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], userStats.typename);
        // Throws NullPointerException if fragments or its contentSummary is null; this happens
        // after the type name has been written.
        writer.writeFragment(new ContentSummaryMarshaller(Objects.requireNonNull(Objects.requireNonNull(userStats.fragments).contentSummary)));
    }
}
