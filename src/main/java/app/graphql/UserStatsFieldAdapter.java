package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


/**
 * Holds the item adapter so reads can reach the mapper of its outer field.
 */
public class UserStatsFieldAdapter implements ResponseReader.ObjectReader {

    public final UserStatsItemAdapter adapter;

    public UserStatsFieldAdapter(UserStatsItemAdapter adapter) {
        this.adapter = adapter;
    }

    // Reads the object with the mapper held by the enclosing item mapper.
    @Override public Object read(ResponseReader reader) {
        return adapter.outer.mapper.map(reader);
    }
}
