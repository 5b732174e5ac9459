package app.competition.fragment;

import i.a.a.a.v.o_2;

/**
 * Reuses the enclosing mapper's prize mapper instead of creating one per nested read.
 */
public class NestedMapperAdapter implements o_2.c {
    public final ContestMapperHolder mapper;

    public NestedMapperAdapter(ContestMapperHolder mapper) {
        this.mapper = mapper;
    }

    // Reads the nested object with the mapper held by the enclosing response mapper.
    @Override
    public Object a(o_2 reader) {
        return mapper.outer.prizeMapper.a(reader);
    }
}
