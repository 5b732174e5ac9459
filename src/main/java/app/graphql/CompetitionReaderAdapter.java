/*
 * Reads one nested response object by handing the reader to the mapper kept on the wrapped
 * adapter's outer object, and returns whatever that mapper builds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class CompetitionReaderAdapter implements ResponseReader.ObjectReader {
    public final CompetitionsInputReaderAdapter readerAdapter;

    public CompetitionReaderAdapter(CompetitionsInputReaderAdapter readerAdapter) {
        this.readerAdapter = readerAdapter;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.readerAdapter.outer.mapper.map(reader);
    }
}
