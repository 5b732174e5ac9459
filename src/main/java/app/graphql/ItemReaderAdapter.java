/*
 * Reads a nested list item by passing the reader straight to the mapper on the wrapped adapter's
 * outer object and returning its result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ItemReaderAdapter implements ResponseReader.ObjectReader {
    public final BatchInputReaderAdapter readerAdapter;

    public ItemReaderAdapter(BatchInputReaderAdapter readerAdapter) {
        this.readerAdapter = readerAdapter;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.readerAdapter.outer.mapper.map(reader);
    }
}
