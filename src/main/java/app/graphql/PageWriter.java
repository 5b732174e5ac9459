/*
 * Writes a HighlightsQuery.HighLight back into an Apollo response. Its scalar fields go out in
 * FIELDS order from 0 to 7, then the pages list under FIELDS[8], with each page written as its own
 * nested object through PageMarshaller. The index of each write must match the position of the
 * field in HighLight.FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class PageWriter implements ResponseFieldMarshaller {
    public final HighlightsQuery.HighLight page;

    public PageWriter(HighlightsQuery.HighLight page) {
        this.page = page;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        HighlightsQuery.HighLight $fragment = this.page;
        writer.writeString(HighlightsQuery.HighLight.FIELDS[0], $fragment.typename);
        writer.writeInt(HighlightsQuery.HighLight.FIELDS[1], $fragment.hightLightId);
        writer.writeString(HighlightsQuery.HighLight.FIELDS[2], $fragment.title);
        writer.writeString(HighlightsQuery.HighLight.FIELDS[3], $fragment.coverImageBaseUrl);
        writer.writeInt(HighlightsQuery.HighLight.FIELDS[4], $fragment.numPages);
        // The priority enum is written as its rawValue string, not as the enum itself.
        writer.writeString(HighlightsQuery.HighLight.FIELDS[5], $fragment.priority.rawValue());
        writer.writeString(HighlightsQuery.HighLight.FIELDS[6], $fragment.startDate);
        writer.writeString(HighlightsQuery.HighLight.FIELDS[7], $fragment.endDate);
        writer.writeList(HighlightsQuery.HighLight.FIELDS[8], $fragment.pages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // items is the pages list passed to writeList above; the cast restores its element
                // type so each Page can be handed to PageMarshaller.
                for (HighlightsQuery.Page $eachItem : (List<HighlightsQuery.Page>) items) {
                    listItemWriter.writeObject(new PageMarshaller($eachItem));
                }
            }
        });
    }
}
