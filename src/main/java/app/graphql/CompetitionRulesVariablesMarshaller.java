package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Writes an ItemsQuery.ItemGroup: typename, then title, then each item through ItemMarshaller.
 * Indexes 0 to 2 must follow the order of ItemGroup.RESPONSE_FIELDS.
 */
public class CompetitionRulesVariablesMarshaller implements ResponseFieldMarshaller {
    public final ItemsQuery.ItemGroup data;

    public CompetitionRulesVariablesMarshaller(ItemsQuery.ItemGroup data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ItemsQuery.ItemGroup.RESPONSE_FIELDS[0], data.typename);
        writer.writeString(ItemsQuery.ItemGroup.RESPONSE_FIELDS[1], data.title);
        writer.writeList(ItemsQuery.ItemGroup.RESPONSE_FIELDS[2], data.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // This cast is unchecked, so every element must be an ItemsQuery.Item. Items are
                // written in list order.
                for (ItemsQuery.Item item : (List<ItemsQuery.Item>) items) {
                    listItemWriter.writeObject(new ItemMarshaller(item));
                }
            }
        });
    }
}
