/*
 * Object reader that hands each nested response object to competitionsMapper of the wrapped
 * FetchCompetitionsQuery data mapper, and returns the mapped result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ModelReaderAdapter implements ResponseReader.ObjectReader {
    public final FetchCompetitionsQuery.Data.DataMapper mapper;

    public ModelReaderAdapter(FetchCompetitionsQuery.Data.DataMapper dataMapper) {
        mapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return mapper.competitionsMapper.map(responseReader);
    }
}
