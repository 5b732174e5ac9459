/*
 * Adapts an OuterReader to Apollo's ObjectReader; read passes the response reader to the
 * itemMapper reached through its outer field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class NestedReader implements ResponseReader.ObjectReader {
    public final OuterReader reader;

    public NestedReader(OuterReader reader) {
        this.reader = reader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return reader.outer.itemMapper.map(responseReader);
    }
}
