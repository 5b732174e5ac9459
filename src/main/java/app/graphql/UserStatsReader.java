package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Lets the nested object be read by the one userStatsMapper held in the given Data mapper.
 */
public class UserStatsReader implements ResponseReader.ObjectReader {
    public final UserStatsQuery.Data.DataMapper mapper;

    public UserStatsReader(UserStatsQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    // delegates reading of the nested object to the data mapper's field mapper
    @Override
    public Object read(ResponseReader reader) {
        return this.mapper.userStatsFieldMapper.map(reader);
    }
}
