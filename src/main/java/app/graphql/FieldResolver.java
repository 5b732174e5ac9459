package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads one list item through the item mapper of the mapper that owns the list reader.
public class FieldResolver implements ResponseReader.ObjectReader {
    public final ListQuery.Data.Mapper.ItemListReader resolver;
    public FieldResolver(ListQuery.Data.Mapper.ItemListReader resolver) {
        this.resolver = resolver;
    }
    @Override
    public Object read(ResponseReader reader) {
        // Looks up owner.itemMapper on every read, so each list item uses whatever mapper the
        // owner holds at that moment.
        return resolver.owner.itemMapper.map(reader);
    }
}
