/*
 * Passes the response reader to the mapper on the wrapped ReaderAdapter's outer object and returns
 * the object that mapper builds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedReaderAdapter implements ResponseReader.ObjectReader {
    public final ReaderAdapter readerAdapter;

    public NestedReaderAdapter(ReaderAdapter readerAdapter) {
        this.readerAdapter = readerAdapter;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.readerAdapter.outer.mapper.map(reader);
    }
}
