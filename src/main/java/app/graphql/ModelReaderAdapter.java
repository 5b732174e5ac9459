package app.graphql;

public class ModelReaderAdapter implements i.a.a.a.v.o_2.c {
    /**
     * fetchCompetitionsMapper is read on every call, not captured at construction.
     */
    public final FetchCompetitionsQuery.Data.DataMapper mapper;

    public ModelReaderAdapter(FetchCompetitionsQuery.Data.DataMapper dataMapper) {
        mapper = dataMapper;
    }

    @Override
    public Object a(i.a.a.a.v.o_2 responseReader) {
        // The read is handed unchanged to the competitions mapper.
        return mapper.fetchCompetitionsMapper.a(responseReader);
    }
}
