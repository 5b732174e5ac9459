package app.graphql;

public class DataFieldReader2 implements i.a.a.a.v.o_2.b {
    public final UserActionsQuery.Data.DataMapper data;

    public DataFieldReader2(UserActionsQuery.Data.DataMapper data) {
        this.data = data;
    }

    @Override
    public Object a(i.a.a.a.v.o_2.a listItemReader) {
        // Each list item is mapped by a TokenMapperCallback bound to this reader.
        return listItemReader.c(new TokenMapperCallback(this));
    }
}
