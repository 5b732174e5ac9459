/*
 * Reads each list item as an object through a new BasicUserFragmentReaderCallback built around
 * this mapper, which keeps the given GetAllCommentsForPostQuery data mapper in a public field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class CompetitionItemMapper implements ResponseReader.ListReader {

    public final GetAllCommentsForPostQuery.Data.DataMapper dataMapper;

    public CompetitionItemMapper(GetAllCommentsForPostQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader.ListItemReader reader) {
        return reader.readObject(new BasicUserFragmentReaderCallback(this));
    }
}
