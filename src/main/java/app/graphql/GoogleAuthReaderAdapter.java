/*
 * Object reader that hands each nested response object to highLightMapper, reached through the
 * reader field of the wrapped FragmentFieldReader, and returns the mapped value.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class GoogleAuthReaderAdapter implements ResponseReader.ObjectReader {
    public final FragmentFieldReader reader;

    public GoogleAuthReaderAdapter(FragmentFieldReader fragmentFieldReader) {
        reader = fragmentFieldReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return reader.reader.highLightMapper.map(responseReader);
    }
}
