/*
 * Adapts an AuthenticateGoogleData mapper to Apollo's object-reader callback: read hands the
 * nested reader to that mapper's googleAuthMapper and returns whatever it builds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FeedDataReader implements ResponseReader.ObjectReader {
    public final AuthenticateGoogleQuery.AuthenticateGoogleData.AuthenticateGoogleDataMapper mapper;

    public FeedDataReader(AuthenticateGoogleQuery.AuthenticateGoogleData.AuthenticateGoogleDataMapper mapper){
        this.mapper = mapper;
    }
    @Override
    public Object read(ResponseReader reader) {
        return mapper.googleAuthMapper.map(reader);
    }
}
