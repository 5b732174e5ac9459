package app.graphql;

import java.util.List;

/**
 * Writes an EntryGroup: typename, then each entry through EntryMarshaller. The indexes must follow
 * the order of EntryGroup.RESPONSE_FIELDS.
 */
public class CompetitionsListMarshaller implements i.a.a.a.v.n_2 {
    public final EntriesQuery.EntryGroup data;

    public CompetitionsListMarshaller(EntriesQuery.EntryGroup data) {
        this.data = data;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(EntriesQuery.EntryGroup.RESPONSE_FIELDS[0], data.typename);
        writer.g(EntriesQuery.EntryGroup.RESPONSE_FIELDS[1], data.entries, new i.a.a.a.v.p_2.b() {
            @Override
            public void a(List items, i.a.a.a.v.p_2.a listItemWriter) {
                // This cast is unchecked, so every element must be an EntriesQuery.Entry. Entries
                // are written in list order.
                for (EntriesQuery.Entry item : (List<EntriesQuery.Entry>) items) {
                    listItemWriter.c(new EntryMarshaller(item));
                }
            }
        });
    }
}
