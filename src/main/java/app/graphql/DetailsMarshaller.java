/*
 * Writes a WordPromptsQuery.Prompt to a ResponseWriter field by field. Strings and the wpId int
 * are written directly, the keyword object goes through UserHandleMarshaller2, and contentTypes is
 * written as a list of ints. Each field descriptor is taken from Prompt.responseFields by
 * position.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;
import java.util.Objects;

public class DetailsMarshaller implements ResponseFieldMarshaller {
    public final WordPromptsQuery.Prompt prompt;

    public DetailsMarshaller(WordPromptsQuery.Prompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFieldArr = WordPromptsQuery.Prompt.responseFields;
        writer.writeString(responseFieldArr[0], prompt.typename);
        writer.writeString(responseFieldArr[1], prompt.description);
        ResponseField responseField = responseFieldArr[2];
        WordPromptsQuery.Keyword2 keyword2 = prompt.keyword;
        // The nested objects in the other marshallers are optional, but keyword is treated as
        // required: a null keyword throws here instead of being written as null.
        Objects.requireNonNull(keyword2);
        writer.writeObject(responseField, new UserHandleMarshaller2(keyword2));
        writer.writeString(responseFieldArr[3], prompt.prefilledText);
        writer.writeString(responseFieldArr[4], prompt.title);
        writer.writeInt(responseFieldArr[5], prompt.wpId);
        writer.writeString(responseFieldArr[6], prompt.language);
        writer.writeList(responseFieldArr[7], prompt.contentTypes, new ResponseWriter.ListWriter() {

            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
                final int size = items.size();
                for (int i = 0; i < size; i++) {
                    // Each contentTypes element is cast to Integer and passed to writeInt
                    // unchanged.
                    final Integer value = (Integer) items.get(i);
                    writer.writeInt(value);
                }
            }
        });
    }
}
