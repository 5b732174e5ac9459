/*
 * Adapts a CompetitionWinnersQuery data mapper to a raw ObjectReader that maps each object it
 * reads through that mapper's competitionsFieldMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ReaderAdapter implements ResponseReader.ObjectReader {

    public final CompetitionWinnersQuery.Data.DataMapper mapper;

    public ReaderAdapter(CompetitionWinnersQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return mapper.competitionsFieldMapper.map(reader);
    }
}
