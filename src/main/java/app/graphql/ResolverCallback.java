package app.graphql;

// Reads one nested list entry with the item mapper of the enclosing mapper.
public class ResolverCallback implements i.a.a.a.v.o_2.c {
    public final RecordQuery.RecordList.Mapper.ItemsReader resolver;

    public ResolverCallback(RecordQuery.RecordList.Mapper.ItemsReader resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        // Delegates to the itemMapper reached through resolver.this$0, so resolver must be
        // non-null.
        return resolver.this$0.itemMapper.a(reader);
    }
}
