/*
 * Writes a FetchParticipatedCompetitionsQuery.Competitions value back into a ResponseWriter: first
 * its type name as a string, then its participated list, with each element written as a nested
 * object by a DraftMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class ListingDataMarshaller implements ResponseFieldMarshaller {
    public final FetchParticipatedCompetitionsQuery.Competitions listingData;

    public ListingDataMarshaller(FetchParticipatedCompetitionsQuery.Competitions listingData) {
        this.listingData = listingData;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // The indexes follow the order of $responseFields: slot 0 holds the type name field and
        // slot 1 holds the participated list.
        ResponseField[] fields = FetchParticipatedCompetitionsQuery.Competitions.$responseFields;
        writer.writeString(fields[0], listingData.typename);
        writer.writeList(fields[1], listingData.participated, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // The raw List handed in is cast to Participated elements, and each one becomes a
                // nested object in the written list.
                for (FetchParticipatedCompetitionsQuery.Participated ViewDraft : (List<FetchParticipatedCompetitionsQuery.Participated>) items) {
                    listItemWriter.writeObject(new DraftMarshaller(ViewDraft));
                }
            }
        });
    }
}
