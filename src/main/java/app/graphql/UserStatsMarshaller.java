package app.graphql;

import static app.graphql.HomeFeedQuery.FilteredItem.FEED_FIELDS;

import app.competition.fragment.ContentSummaryMarshaller;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;
import java.util.Objects;

public class UserStatsMarshaller implements n_2 {

    public final HomeFeedQuery.FilteredItem userStats;

    public UserStatsMarshaller(HomeFeedQuery.FilteredItem userStats) {
        this.userStats = userStats;
    }

    @Override
    public void a(p_2 writer) {
        writer.e(FEED_FIELDS[0], userStats.typename);
        writer.f(new ContentSummaryMarshaller(Objects.requireNonNull(Objects.requireNonNull(userStats.fragments).contentSummary)));
    }
}
