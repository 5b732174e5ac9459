/*
 * Writes a BatchQuery.BatchItem to a ResponseWriter: the scalar fields first, the type enum as its
 * raw string, then the nested items list, where each element goes to ContentItemMarshaller. It
 * sits above ContentItemMarshaller in the write path and reads nothing; it only pushes values into
 * the writer it is given.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;
import java.util.Objects;

public class ContentMarshaller implements ResponseFieldMarshaller {
    public final BatchQuery.BatchItem batchItem;

    public ContentMarshaller(BatchQuery.BatchItem batchItem) {
        this.batchItem = batchItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(BatchQuery.BatchItem.RESPONSE_FIELDS[0], batchItem.typename);
        writer.writeInt(BatchQuery.BatchItem.RESPONSE_FIELDS[1], batchItem.id);
        // type is written as its rawValue string, so it must be non-null at this point.
        writer.writeString(BatchQuery.BatchItem.RESPONSE_FIELDS[2], batchItem.type.rawValue());
        writer.writeString(BatchQuery.BatchItem.RESPONSE_FIELDS[3], batchItem.title);
        writer.writeString(BatchQuery.BatchItem.RESPONSE_FIELDS[4], batchItem.subtitle);
        writer.writeString(BatchQuery.BatchItem.RESPONSE_FIELDS[5], batchItem.description);
        writer.writeInt(BatchQuery.BatchItem.RESPONSE_FIELDS[6], batchItem.count);
        writer.writeList(BatchQuery.BatchItem.RESPONSE_FIELDS[7], batchItem.items, new ResponseWriter.ListWriter() {

            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
                final int size = items.size();
                for (int i = 0; i < size; i++) {
                    final BatchQuery.Item value = (BatchQuery.Item) items.get(i);
                    // Every list element must be a non-null BatchQuery.Item: a null entry makes
                    // requireNonNull throw NullPointerException, and any other type fails the
                    // cast.
                    writer.writeObject(new ContentItemMarshaller(Objects.requireNonNull(value)));
                }
            }
        });
    }
}
