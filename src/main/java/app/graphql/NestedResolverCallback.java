package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads one nested list entry with the item mapper of the enclosing mapper.
public class NestedResolverCallback implements ResponseReader.ObjectReader {
    public final ItemsQuery.ItemGroup.Mapper.ItemsReader resolver;

    public NestedResolverCallback(ItemsQuery.ItemGroup.Mapper.ItemsReader resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Delegates to the itemMapper reached through resolver.this$0, so resolver must be
        // non-null.
        return resolver.this$0.itemMapper.a(reader);
    }
}
