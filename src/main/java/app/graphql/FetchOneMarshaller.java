/*
 * Writes a FetchSingleQuery.FetchOne: the typename, then each fragment that was read. Each
 * fragment is written by its own marshaller through writeFragment, so its fields go into the same
 * object instead of under a separate field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContentDetail;
import app.competition.fragment.ContentDetailMarshaller;
import app.competition.fragment.ContentSummary;
import app.competition.fragment.ContentSummaryMarshaller;
import java.util.Objects;

public class FetchOneMarshaller implements ResponseFieldMarshaller {
    public final FetchSingleQuery.FetchOne fetchOne;

    public FetchOneMarshaller(FetchSingleQuery.FetchOne fetchOne) {
        this.fetchOne = fetchOne;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(FetchSingleQuery.FetchOne.RESPONSE_FIELDS[0], fetchOne.typename);
        FetchSingleQuery.FetchOne.Fragments fragments = fetchOne.fragments;
        Objects.requireNonNull(fragments);
        // contentSummary can be null, for example when the full variable was false and the
        // fragment was skipped during reading, so it is written only if present; contentDetail
        // gets the same null check.
        ContentSummary contentSummary = fragments.contentSummary;
        if (contentSummary != null) {
            writer.writeFragment(new ContentSummaryMarshaller(contentSummary));
        }
        ContentDetail contentDetail = fragments.contentDetail;
        if (contentDetail != null) {
            writer.writeFragment(new ContentDetailMarshaller(contentDetail));
        }
    }
}
