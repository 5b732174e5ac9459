/*
 * Lets reader.readObject build the fetchOne field by forwarding the nested reader to the FetchOne
 * mapper held by FetchSingleQuery.Data.Mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class DataFieldReader implements ResponseReader.ObjectReader
{
    public final FetchSingleQuery.Data.Mapper dataMapper;
    public DataFieldReader(FetchSingleQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }
    @Override
    public FetchSingleQuery.FetchOne read(ResponseReader reader)
    {
        final FetchSingleQuery.FetchOne fetchOne = dataMapper.fetchOneFieldMapper.map(reader);
        return fetchOne;
    }
}
