/*
 * Reads the login field of PinLoginQuery: it hands the nested reader to the loginMapper owned by
 * the DataMapper it was given and returns the Login.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class SummaryFieldReader implements ResponseReader.ObjectReader
{
    public final PinLoginQuery.Data.DataMapper dataMapper;
    public SummaryFieldReader(PinLoginQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }
    @Override
    public PinLoginQuery.Login read(ResponseReader reader)
    {
        PinLoginQuery.Login login = dataMapper.loginMapper.map(reader);
        return login;
    }
}
