/*
 * Writes a FetchContentEngagement back out through a ResponseWriter, putting each value under the
 * entry of the statically imported FIELDS array at the same index, so the write order here must
 * follow that array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import static app.graphql.FetchContentEngagementQuery.FetchContentEngagement.FIELDS;

import java.util.Objects;

public class InputMarshaller implements ResponseFieldMarshaller {

    public final FetchContentEngagementQuery.FetchContentEngagement input;

    public InputMarshaller(FetchContentEngagementQuery.FetchContentEngagement contentEngagement) {
        this.input = contentEngagement;
    }

    /**
     * Writes the six fields in the index order of FIELDS. A null
     * appreciationSummary or contentHasProperties throws NullPointerException, and a null
     * myAppreciation writes null.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], input.__typename);
        // The appreciation summary and the content properties are nested objects, and each is
        // written by its own marshaller.
        writer.writeObject(FIELDS[1], new FragmentWriter(Objects.requireNonNull(input.appreciationSummary)));
        writer.writeInt(FIELDS[2], input.commentCount);
        // The enum is sent as its rawValue string.
        writer.writeString(FIELDS[3], input.myAppreciation != null ? input.myAppreciation.rawValue() : null);
        writer.writeInt(FIELDS[4], input.readCount);
        writer.writeObject(FIELDS[5], new ContentInputMarshaller(Objects.requireNonNull(input.contentHasProperties)));
    }
}
