package app.graphql;

import java.util.List;

public class PageWriter implements i.a.a.a.v.n_2 {
    public final HighLightQuery.HighLight page;

    public PageWriter(HighLightQuery.HighLight page) {
        this.page = page;
    }

    /**
     * Writes fields by FIELDS index 0 through 8, so each index must keep matching the value
     * written with it.
     */
    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        HighLightQuery.HighLight $fragment = this.page;
        writer.e(HighLightQuery.HighLight.FIELDS[0], $fragment.typename);
        writer.a(HighLightQuery.HighLight.FIELDS[1], $fragment.hightLightId);
        writer.e(HighLightQuery.HighLight.FIELDS[2], $fragment.title);
        writer.e(HighLightQuery.HighLight.FIELDS[3], $fragment.coverImageBaseUrl);
        writer.a(HighLightQuery.HighLight.FIELDS[4], $fragment.numPages);
        // priority must be non-null, since rawValue() is called on it.
        writer.e(HighLightQuery.HighLight.FIELDS[5], $fragment.priority.rawValue());
        writer.e(HighLightQuery.HighLight.FIELDS[6], $fragment.startDate);
        writer.e(HighLightQuery.HighLight.FIELDS[7], $fragment.endDate);
        writer.g(HighLightQuery.HighLight.FIELDS[8], $fragment.pages, new i.a.a.a.v.p_2.b() {
            @Override
            public void a(List items, i.a.a.a.v.p_2.a listItemWriter) {
                // Each page is written through its own PageMarshaller, in list order.
                for (HighLightQuery.Page $eachItem : (List<HighLightQuery.Page>) items) {
                    listItemWriter.c(new PageMarshaller($eachItem));
                }
            }
        });
    }
}
