/*
 * Maps the nested object with the obneToFieldMapper held by a WordPromptsQuery.Data.DataMapper and
 * returns it as an untyped Object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class ResultFieldReader implements ResponseReader.ObjectReader
{
    public final WordPromptsQuery.Data.DataMapper dataMapper;
    public ResultFieldReader(WordPromptsQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader)
    {
        final Object obneTo = dataMapper.obneToFieldMapper.map(reader);
        return obneTo;
    }
}
