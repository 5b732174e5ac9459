package app.graphql;

public class HomeFeedDataReader implements i.a.a.a.v.o_2.c {
    public final HomeFeedQuery.HomeFeedData.HomeFeedDataMapper mapper;

    public HomeFeedDataReader(HomeFeedQuery.HomeFeedData.HomeFeedDataMapper mapper){
        this.mapper = mapper;
    }
    /**
     * Delegates to the mapper's feedMapper, so the result is a Feed.
     */
    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        return mapper.feedMapper.a(reader);
    }
}
