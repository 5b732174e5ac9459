/*
 * Reads one item of a UserActionsQuery list by passing the item's object to a TokenMapperCallback,
 * which is given this reader and, through it, the stored DataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class DataFieldReader2 implements ResponseReader.ListReader {
    public final UserActionsQuery.Data.DataMapper data;

    public DataFieldReader2(UserActionsQuery.Data.DataMapper data) {
        this.data = data;
    }

    @Override
    public Object read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new TokenMapperCallback(this));
    }
}
