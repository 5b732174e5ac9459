/*
 * Serializes an EntriesQuery.EntryGroup: it writes the type name, then writes each entry through
 * EntryMarshaller as an object in a list field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class CompetitionsListMarshaller implements ResponseFieldMarshaller {
    public final EntriesQuery.EntryGroup data;

    public CompetitionsListMarshaller(EntriesQuery.EntryGroup data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(EntriesQuery.EntryGroup.RESPONSE_FIELDS[0], data.typename);
        writer.writeList(EntriesQuery.EntryGroup.RESPONSE_FIELDS[1], data.entries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // Unchecked cast: any element that is not an Entry throws ClassCastException.
                // Entries are written in list order.
                for (EntriesQuery.Entry item : (List<EntriesQuery.Entry>) items) {
                    listItemWriter.writeObject(new EntryMarshaller(item));
                }
            }
        });
    }
}
