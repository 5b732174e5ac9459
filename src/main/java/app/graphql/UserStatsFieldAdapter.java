package app.graphql;

import i.a.a.a.v.o_2;

/**
 * Holds the item adapter so reads can reach the mapper of its outer field.
 */
public class UserStatsFieldAdapter implements o_2.c {

    public final UserStatsItemAdapter adapter;

    public UserStatsFieldAdapter(UserStatsItemAdapter adapter) {
        this.adapter = adapter;
    }

    // Reads the object with the mapper held by the enclosing item mapper.
    @Override public Object a(o_2 reader) {
        return adapter.outer.mapper.a(reader);
    }
}
