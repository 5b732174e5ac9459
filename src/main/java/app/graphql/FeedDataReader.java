package app.graphql;

public class FeedDataReader implements i.a.a.a.v.o_2.c {
    public final AuthenticateGoogleMutation.AuthenticateGoogleData.AuthenticateGoogleDataMapper mapper;

    public FeedDataReader(AuthenticateGoogleMutation.AuthenticateGoogleData.AuthenticateGoogleDataMapper mapper){
        this.mapper = mapper;
    }
    /**
     * Delegates every read to mapper.googleAuthMapper, so mapper must be non-null when this runs.
     */
    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        return mapper.googleAuthMapper.a(reader);
    }
}
