/*
 * Serialises one highlight page for Apollo, writing its eight fields in Page.FIELDS order with the
 * writer call that matches each field's type.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a HighlightsQuery.Page back out in the index order of Page.FIELDS. A null cta is written
 * as null, otherwise through CompetitionInputMarshaller.
 */
public class PageMarshaller implements ResponseFieldMarshaller {
    public final HighlightsQuery.Page page;

    public PageMarshaller(HighlightsQuery.Page page) {
        this.page = page;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(HighlightsQuery.Page.FIELDS[0], page.typename);
        writer.writeString(HighlightsQuery.Page.FIELDS[1], page.bgBaseUrl);
        // The cta marshaller writes its own fields inside the object at index 2.
        writer.writeObject(HighlightsQuery.Page.FIELDS[2], page.cta != null ? new CompetitionInputMarshaller(page.cta) : null);
        writer.writeString(HighlightsQuery.Page.FIELDS[3], page.id);
        // langId is the only int field; the other fields are strings, apart from the cta object.
        writer.writeInt(HighlightsQuery.Page.FIELDS[4], page.langId);
        writer.writeString(HighlightsQuery.Page.FIELDS[5], page.mainContent);
        writer.writeString(HighlightsQuery.Page.FIELDS[6], page.startDate);
        writer.writeString(HighlightsQuery.Page.FIELDS[7], page.endDate);
    }
}
