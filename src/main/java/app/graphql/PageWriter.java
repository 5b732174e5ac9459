package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class PageWriter implements ResponseFieldMarshaller {
    public final HighLightQuery.HighLight page;

    public PageWriter(HighLightQuery.HighLight page) {
        this.page = page;
    }

    /**
     * Writes fields by FIELDS index 0 through 8, so each index must keep matching the value
     * written with it.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        HighLightQuery.HighLight $fragment = this.page;
        writer.writeString(HighLightQuery.HighLight.FIELDS[0], $fragment.typename);
        writer.writeInt(HighLightQuery.HighLight.FIELDS[1], $fragment.hightLightId);
        writer.writeString(HighLightQuery.HighLight.FIELDS[2], $fragment.title);
        writer.writeString(HighLightQuery.HighLight.FIELDS[3], $fragment.coverImageBaseUrl);
        writer.writeInt(HighLightQuery.HighLight.FIELDS[4], $fragment.numPages);
        // priority must be non-null, since rawValue() is called on it.
        writer.writeString(HighLightQuery.HighLight.FIELDS[5], $fragment.priority.rawValue());
        writer.writeString(HighLightQuery.HighLight.FIELDS[6], $fragment.startDate);
        writer.writeString(HighLightQuery.HighLight.FIELDS[7], $fragment.endDate);
        writer.writeList(HighLightQuery.HighLight.FIELDS[8], $fragment.pages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // Each page is written through its own PageMarshaller, in list order.
                for (HighLightQuery.Page $eachItem : (List<HighLightQuery.Page>) items) {
                    listItemWriter.writeObject(new PageMarshaller($eachItem));
                }
            }
        });
    }
}
