/*
 * Bridges HomeFeedDataMapper to Apollo's object-reader callback: read passes the nested feed
 * reader to the mapper's feedMapper, which builds the Feed.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class HomeFeedDataReader implements ResponseReader.ObjectReader {
    public final HomeFeedQuery.HomeFeedData.HomeFeedDataMapper mapper;

    public HomeFeedDataReader(HomeFeedQuery.HomeFeedData.HomeFeedDataMapper mapper){
        this.mapper = mapper;
    }
    @Override
    public Object read(ResponseReader reader) {
        return mapper.feedMapper.map(reader);
    }
}
