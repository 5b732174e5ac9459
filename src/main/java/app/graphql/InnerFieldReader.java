/*
 * Maps a nested object by going from a BatchItem fragments mapper to its outer mapper's mapper,
 * and returns whatever that yields as an untyped Object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class InnerFieldReader implements ResponseReader.ObjectReader
{
    public final BatchQuery.BatchItem.Fragments.FragmentsMapper innerMapper;
    public InnerFieldReader(BatchQuery.BatchItem.Fragments.FragmentsMapper innerMapper) {
        this.innerMapper = innerMapper;
    }
    @Override
    public Object read(ResponseReader reader)
    {
        Object value = innerMapper.outer.mapper.map(reader);
        return value;
    }
}
