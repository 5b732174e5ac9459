package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Writes a SummaryList: typename, then each item through SummaryItemMarshaller. The indexes must
 * follow the order of SummaryList.RESPONSE_FIELDS.
 */
public class CompetitionsListMarshaller2 implements ResponseFieldMarshaller {
    public final OverviewQuery.SummaryList data;

    public CompetitionsListMarshaller2(OverviewQuery.SummaryList data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(OverviewQuery.SummaryList.RESPONSE_FIELDS[0], data.typename);
        writer.writeList(OverviewQuery.SummaryList.RESPONSE_FIELDS[1], data.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // This cast is unchecked, so every element must be an OverviewQuery.SummaryItem.
                // Items are written in list order.
                for (OverviewQuery.SummaryItem item : (List<OverviewQuery.SummaryItem>) items) {
                    listItemWriter.writeObject(new SummaryItemMarshaller(item));
                }
            }
        });
    }
}
