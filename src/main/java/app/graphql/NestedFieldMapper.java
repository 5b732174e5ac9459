/*
 * Reads an object by handing the ResponseReader to a on the resolver held by the given model
 * reader's outer instance, returning that result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedFieldMapper implements ResponseReader.ObjectReader {

    public final NestedFieldQuery.Data.DataMapper.ModelReader modelReader;

    public NestedFieldMapper(NestedFieldQuery.Data.DataMapper.ModelReader modelReader) {
        this.modelReader = modelReader;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.modelReader.outer.resolver.a(reader);
    }
}
