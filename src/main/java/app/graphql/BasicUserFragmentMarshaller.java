/*
 * Writes a GetUserBookMarksQuery.Filtered value through an Apollo ResponseWriter: its typename
 * goes to the first response field, then its content-summary fragment is written by a
 * ContentSummaryMarshaller.
 */
package app.graphql;

import app.competition.fragment.ContentSummaryMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class BasicUserFragmentMarshaller implements ResponseFieldMarshaller{
    public final GetUserBookMarksQuery.Filtered data;

    public BasicUserFragmentMarshaller(GetUserBookMarksQuery.Filtered data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserBookMarksQuery.Filtered.RESPONSE_FIELDS[0], data.typename);
        final GetUserBookMarksQuery.Filtered.Fragments fragments = data.fragments;
        // The fragment is written at this object's own level, not under a named field.
        // data.fragments is read without a null check, so it must be present.
        writer.writeFragment(new ContentSummaryMarshaller(fragments.contentSummary));
    }
}
