/*
 * Serialises the home feed for Apollo: the typename at index 0 of Feed.FIELDS, then the filtered
 * list at index 1, with each item handed to a fresh UserStatsMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Writes a HomeFeedQuery.Feed: __typename, then each filtered item through UserStatsMarshaller,
 * in list order.
 */
public class FeedWriter implements ResponseFieldMarshaller {
    public final HomeFeedQuery.Feed feed;

    public FeedWriter(HomeFeedQuery.Feed feed) {
        this.feed = feed;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(HomeFeedQuery.Feed.FIELDS[0], feed.typename);
        writer.writeList(HomeFeedQuery.Feed.FIELDS[1], feed.filtered, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // The raw list is cast unchecked to FilteredItem, so an element of another type
                // fails at the loop's implicit cast.
                for (HomeFeedQuery.FilteredItem item : (List<HomeFeedQuery.FilteredItem>) items) {
                    listItemWriter.writeObject(new UserStatsMarshaller(item));
                }
            }
        });
    }
}
