package app.graphql;

import java.util.List;

/**
 * Writes a SummaryList: typename, then each item through SummaryItemMarshaller. The indexes must
 * follow the order of SummaryList.RESPONSE_FIELDS.
 */
public class CompetitionsListMarshaller2 implements i.a.a.a.v.n_2 {
    public final OverviewQuery.SummaryList data;

    public CompetitionsListMarshaller2(OverviewQuery.SummaryList data) {
        this.data = data;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(OverviewQuery.SummaryList.RESPONSE_FIELDS[0], data.typename);
        writer.g(OverviewQuery.SummaryList.RESPONSE_FIELDS[1], data.items, new i.a.a.a.v.p_2.b() {
            @Override
            public void a(List items, i.a.a.a.v.p_2.a listItemWriter) {
                // This cast is unchecked, so every element must be an OverviewQuery.SummaryItem.
                // Items are written in list order.
                for (OverviewQuery.SummaryItem item : (List<OverviewQuery.SummaryItem>) items) {
                    listItemWriter.c(new SummaryItemMarshaller(item));
                }
            }
        });
    }
}
