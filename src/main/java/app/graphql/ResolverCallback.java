package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads one nested list entry with the item mapper of the enclosing mapper.
public class ResolverCallback implements ResponseReader.ObjectReader {
    public final RecordQuery.RecordList.Mapper.ItemsReader resolver;

    public ResolverCallback(RecordQuery.RecordList.Mapper.ItemsReader resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Delegates to the itemMapper reached through resolver.this$0, so resolver must be
        // non-null.
        return resolver.this$0.itemMapper.a(reader);
    }
}
