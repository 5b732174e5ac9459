package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;


/**
 * Reuses the enclosing mapper's prize mapper instead of creating one per nested read.
 */
public class NestedMapperAdapter implements ResponseReader.ObjectReader {
    public final ContestMapperHolder mapper;

    public NestedMapperAdapter(ContestMapperHolder mapper) {
        this.mapper = mapper;
    }

    // Reads the nested object with the mapper held by the enclosing response mapper.
    @Override
    public Object read(ResponseReader reader) {
        return mapper.outer.prizeMapper.map(reader);
    }
}
