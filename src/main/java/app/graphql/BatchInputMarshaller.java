/*
 * Writes a BatchQuery.BatchInput into an Apollo ResponseWriter. The id is written as a string
 * under the first field, then the items are written as a list under the second. Each item is
 * handed to its own BatchItemMarshaller, in list order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import java.util.Objects;

public class BatchInputMarshaller implements ResponseFieldMarshaller {
    public final BatchQuery.BatchInput batchInput;

    public BatchInputMarshaller(BatchQuery.BatchInput batchInput) {
        this.batchInput = batchInput;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(BatchQuery.BatchInput.FIELDS[0], this.batchInput.id);
        writer.writeList(BatchQuery.BatchInput.FIELDS[1], this.batchInput.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (BatchQuery.BatchItem item : (List<BatchQuery.BatchItem>) items) {
                    // A null entry throws NullPointerException here, leaving the list partly
                    // written.
                    Objects.requireNonNull(item);
                    listItemWriter.writeObject(new BatchItemMarshaller(item));
                }
            }
        });
    }
}
