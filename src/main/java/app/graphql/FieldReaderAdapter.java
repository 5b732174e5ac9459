/*
 * An object reader that passes the response reader to the competitions field mapper held by the
 * given data mapper, and returns the object that mapper builds for the nested field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FieldReaderAdapter implements ResponseReader.ObjectReader {
    public final FetchParticipatedCompetitionsQuery.Data.FetchParticipatedCompetitionsDataMapper dataMapper;

    public FieldReaderAdapter(FetchParticipatedCompetitionsQuery.Data.FetchParticipatedCompetitionsDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.dataMapper.competitionsFieldMapper.map(reader);
    }
}
