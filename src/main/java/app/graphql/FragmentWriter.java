/*
 * Writes an AppreciationSummary back into an Apollo response. First its __typename goes under the
 * summary's first field, then its appreciation fragment goes through AppreciationMarshaller, so
 * the fragment's fields land on the same object rather than in a nested one.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.AppreciationMarshaller;

public class FragmentWriter implements ResponseFieldMarshaller {
    public final FetchContentEngagementQuery.AppreciationSummary fragment;

    public FragmentWriter(FetchContentEngagementQuery.AppreciationSummary fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        FetchContentEngagementQuery.AppreciationSummary $fragment = this.fragment;
        writer.writeString(FetchContentEngagementQuery.AppreciationSummary.FIELDS[0], $fragment.__typename);
        writer.writeFragment(new AppreciationMarshaller($fragment.fragments.appreciation));
    }
}
