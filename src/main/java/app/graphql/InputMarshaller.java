package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import static app.graphql.FetchContentEngagementQuery.FetchContentEngagement.FETCH_CONTENT_ENGAGEMENT_FIELDS;

import java.util.Objects;

public class InputMarshaller implements ResponseFieldMarshaller {

    public final FetchContentEngagementQuery.FetchContentEngagement input;

    public InputMarshaller(FetchContentEngagementQuery.FetchContentEngagement contentEngagement) {
        this.input = contentEngagement;
    }

    /**
     * Writes the six fields in the index order of FETCH_CONTENT_ENGAGEMENT_FIELDS. A null
     * appreciationSummary or contentHasProperties throws NullPointerException, and a null
     * myAppreciation writes null.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(FETCH_CONTENT_ENGAGEMENT_FIELDS[0], input.typename);
        writer.writeObject(FETCH_CONTENT_ENGAGEMENT_FIELDS[1], new FragmentWriter(Objects.requireNonNull(input.appreciationSummary)));
        writer.writeInt(FETCH_CONTENT_ENGAGEMENT_FIELDS[2], input.commentCount);
        writer.writeString(FETCH_CONTENT_ENGAGEMENT_FIELDS[3], input.myAppreciation != null ? input.myAppreciation.rawValue() : null);
        writer.writeInt(FETCH_CONTENT_ENGAGEMENT_FIELDS[4], input.readCount);
        writer.writeObject(FETCH_CONTENT_ENGAGEMENT_FIELDS[5], new ContentInputMarshaller(Objects.requireNonNull(input.contentHasProperties)));
    }
}
