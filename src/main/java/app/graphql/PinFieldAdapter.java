package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


/**
 * Holds the item adapter so reads can reach the mapper of its inner field.
 */
public class PinFieldAdapter implements ResponseReader.ObjectReader {

    public final HomeFeedQuery.ItemAdapter adapter;

    public PinFieldAdapter(HomeFeedQuery.ItemAdapter adapter) {
        this.adapter = adapter;
    }

    // Reads the object with the mapper held by the enclosing item mapper.
    @Override public Object read(ResponseReader reader) {
        return adapter.inner.mapper.map(reader);
    }
}
