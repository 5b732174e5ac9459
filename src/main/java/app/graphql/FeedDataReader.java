package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FeedDataReader implements ResponseReader.ObjectReader {
    public final AuthenticateGoogleMutation.AuthenticateGoogleData.AuthenticateGoogleDataMapper mapper;

    public FeedDataReader(AuthenticateGoogleMutation.AuthenticateGoogleData.AuthenticateGoogleDataMapper mapper){
        this.mapper = mapper;
    }
    /**
     * Delegates every read to mapper.googleAuthMapper, so mapper must be non-null when this runs.
     */
    @Override
    public Object read(ResponseReader reader) {
        return mapper.googleAuthMapper.a(reader);
    }
}
