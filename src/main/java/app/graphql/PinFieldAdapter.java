package app.graphql;

import i.a.a.a.v.o_2;

/**
 * Holds the item adapter so reads can reach the mapper of its inner field.
 */
public class PinFieldAdapter implements o_2.c {

    public final HomeFeedQuery.ItemAdapter adapter;

    public PinFieldAdapter(HomeFeedQuery.ItemAdapter adapter) {
        this.adapter = adapter;
    }

    // Reads the object with the mapper held by the enclosing item mapper.
    @Override public Object a(o_2 reader) {
        return adapter.inner.mapper.a(reader);
    }
}
