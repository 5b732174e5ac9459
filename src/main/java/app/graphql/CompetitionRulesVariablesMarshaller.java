package app.graphql;

import java.util.List;

/**
 * Writes an ItemsQuery.ItemGroup: typename, then title, then each item through ItemMarshaller.
 * Indexes 0 to 2 must follow the order of ItemGroup.RESPONSE_FIELDS.
 */
public class CompetitionRulesVariablesMarshaller implements i.a.a.a.v.n_2 {
    public final ItemsQuery.ItemGroup data;

    public CompetitionRulesVariablesMarshaller(ItemsQuery.ItemGroup data) {
        this.data = data;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(ItemsQuery.ItemGroup.RESPONSE_FIELDS[0], data.typename);
        writer.e(ItemsQuery.ItemGroup.RESPONSE_FIELDS[1], data.title);
        writer.g(ItemsQuery.ItemGroup.RESPONSE_FIELDS[2], data.items, new i.a.a.a.v.p_2.b() {
            @Override
            public void a(List items, i.a.a.a.v.p_2.a listItemWriter) {
                // This cast is unchecked, so every element must be an ItemsQuery.Item. Items are
                // written in list order.
                for (ItemsQuery.Item item : (List<ItemsQuery.Item>) items) {
                    listItemWriter.c(new ItemMarshaller(item));
                }
            }
        });
    }
}
