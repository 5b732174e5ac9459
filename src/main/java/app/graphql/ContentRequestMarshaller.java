/*
 * Serializes a WordPromptsQuery.ObneTo through an Apollo ResponseWriter. Each value is paired with
 * the descriptor at the same index of ObneTo.responseFields, and each prompt is handed to a
 * DetailsMarshaller to be written as a nested object.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

/**
 * Writes a ObneTo in responseFields order: typename, prompts, timeStamp, bucketId.
 */
public class ContentRequestMarshaller implements ResponseFieldMarshaller {

    public final WordPromptsQuery.ObneTo request;

    public ContentRequestMarshaller(WordPromptsQuery.ObneTo request) {
        this.request = request;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        // Indices 0 to 3 must match the declared order of responseFields; reordering either side
        // writes values under the wrong fields.
        ResponseField[] $fields = WordPromptsQuery.ObneTo.responseFields;
        responseWriter.writeString($fields[0], request.typename);
        responseWriter.writeList($fields[1], request.prompts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // The raw list is cast element by element, so any item that is not a Prompt
                    // throws ClassCastException partway through the write.
                    listItemWriter.writeObject(new DetailsMarshaller((WordPromptsQuery.Prompt) it.next()));
                }
            }
        });
        responseWriter.writeString($fields[2], request.timeStamp);
        responseWriter.writeInt($fields[3], request.bucketId);
    }
}
