package app.graphql;

/**
 * List-item reader: each item is read as an object by a BasicUserFragmentReaderCallback built
 * around this mapper.
 */
public class CompetitionItemMapper implements i.a.a.a.v.o_2.b {

    public final GetAllCommentsForPostQuery.Data.DataMapper dataMapper;

    public CompetitionItemMapper(GetAllCommentsForPostQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(i.a.a.a.v.o_2.a reader) {
        return reader.c(new BasicUserFragmentReaderCallback(this));
    }
}
