package app.graphql;

public class ResolverCallbackAdapter implements i.a.a.a.v.o_2.c {
    public final DetailsQuery.Data.Mapper resolver;

    public ResolverCallbackAdapter(DetailsQuery.Data.Mapper resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        // Reads the nested value with the resolver's fieldMapper, so resolver must be non-null.
        return resolver.fieldMapper.a(reader);
    }
}
