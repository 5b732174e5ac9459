/*
 * Writes a DraftsQuery.DraftsFeed: its typename, then the filtered list, where
 * FilteredPostMarshaller writes each DraftsFiltered entry as an object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;
import java.util.Objects;

public class TagsMarshaller implements ResponseFieldMarshaller {
    public final DraftsQuery.DraftsFeed draftsFeed;

    public TagsMarshaller(DraftsQuery.DraftsFeed draftsFeed) {
        this.draftsFeed = draftsFeed;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(DraftsQuery.DraftsFeed.responseFields[0], draftsFeed.typename);
        writer.writeList(DraftsQuery.DraftsFeed.responseFields[1], draftsFeed.filtered, new ResponseWriter.ListWriter() {

            @Override
            public void write(List items, ResponseWriter.ListItemWriter writer) {
                // Elements are written in list order. A null element makes requireNonNull throw
                // and an element of another type fails the cast; either way the write stops at
                // that element.
                final int size = items.size();
                for (int i = 0; i < size; i++) {
                    final DraftsQuery.DraftsFiltered value = (DraftsQuery.DraftsFiltered) items.get(i);
                    writer.writeObject(new FilteredPostMarshaller(Objects.requireNonNull(value)));
                }
            }
        });
    }
}
