/*
 * Lets a ResponseReader read a nested object by delegating to the fieldMapper of a
 * DetailsQuery.Data.Mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ResolverCallbackAdapter implements ResponseReader.ObjectReader {
    public final DetailsQuery.Data.Mapper resolver;

    public ResolverCallbackAdapter(DetailsQuery.Data.Mapper resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object read(ResponseReader reader) {
        return resolver.fieldMapper.a(reader);
    }
}
