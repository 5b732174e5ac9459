/*
 * Adapts a held ItemReadMapper to Apollo's ObjectReader interface: each read call passes the
 * response reader to the mapper reached through its fields and returns the result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class ConverterReader implements ResponseReader.ObjectReader {
    public final ItemReadMapper reader;

    public ConverterReader(ItemReadMapper reader) {
        this.reader = reader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return reader.mapper.resolveKeywordMapper.map(responseReader);
    }
}
