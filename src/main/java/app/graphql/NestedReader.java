package app.graphql;

import i.a.a.a.v.o_2;

/**
 * Maps one nested object through the item mapper reached via the outer reader. It keeps no state
 * of its own.
 */
public class NestedReader implements o_2.c {
    public final OuterReader reader;

    public NestedReader(OuterReader reader) {
        this.reader = reader;
    }

    @Override
    public Object a(o_2 responseReader) {
        return reader.outer.itemMapper.a(responseReader);
    }
}
