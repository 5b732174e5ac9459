package app.graphql;

import i.a.a.a.v.o_2;

/**
 * Maps one nested object through the item mapper reached via the given ItemReadMapper.
 */
public class ConverterReader implements o_2.c {
    public final ItemReadMapper reader;

    public ConverterReader(ItemReadMapper reader) {
        this.reader = reader;
    }

    @Override
    public Object a(o_2 responseReader) {
        return reader.mapper.itemMapper.a(responseReader);
    }
}
