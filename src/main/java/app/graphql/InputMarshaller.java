package app.graphql;

import static app.graphql.FetchContentEngagementQuery.FetchContentEngagement.FETCH_CONTENT_ENGAGEMENT_FIELDS;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;
import java.util.Objects;

public class InputMarshaller implements n_2 {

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
    public void a(p_2 writer) {
        writer.e(FETCH_CONTENT_ENGAGEMENT_FIELDS[0], input.typename);
        writer.c(FETCH_CONTENT_ENGAGEMENT_FIELDS[1], new FragmentWriter(Objects.requireNonNull(input.appreciationSummary)));
        writer.a(FETCH_CONTENT_ENGAGEMENT_FIELDS[2], input.commentCount);
        writer.e(FETCH_CONTENT_ENGAGEMENT_FIELDS[3], input.myAppreciation != null ? input.myAppreciation.rawValue() : null);
        writer.a(FETCH_CONTENT_ENGAGEMENT_FIELDS[4], input.readCount);
        writer.c(FETCH_CONTENT_ENGAGEMENT_FIELDS[5], new ContentInputMarshaller(Objects.requireNonNull(input.contentHasProperties)));
    }
}
