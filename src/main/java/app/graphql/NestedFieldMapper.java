package app.graphql;

public class NestedFieldMapper implements i.a.a.a.v.o_2.c {

    public final NestedFieldQuery.Data.DataMapper.ModelReader modelReader;

    public NestedFieldMapper(NestedFieldQuery.Data.DataMapper.ModelReader modelReader) {
        this.modelReader = modelReader;
    }

    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        // Holds no state of its own; reading is delegated to the resolver reached through
        // modelReader.outer.
        return this.modelReader.outer.resolver.a(reader);
    }
}
