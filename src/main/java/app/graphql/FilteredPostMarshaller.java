/*
 * Writes one DraftsQuery.DraftsFiltered entry through a ResponseWriter: first its __typename, then
 * the ContentSummary fragment, then the ContentDetail fragment, each through its own marshaller.
 * If fragments, contentSummary or contentDetail is null, a NullPointerException is thrown before
 * anything after it is written, but the typename has already been written at that point.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContentDetail;
import app.competition.fragment.ContentDetailMarshaller;
import app.competition.fragment.ContentSummary;
import app.competition.fragment.ContentSummaryMarshaller;
import java.util.Objects;

public class FilteredPostMarshaller implements ResponseFieldMarshaller {

  public final DraftsQuery.DraftsFiltered data;

  public FilteredPostMarshaller(DraftsQuery.DraftsFiltered data) {
    this.data = data;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Writes using the first entry of DraftsFiltered's response field table.
    writer.writeString(DraftsQuery.DraftsFiltered.responseFields[0], data.typename);
    DraftsQuery.DraftsFiltered.DraftsFragments fragments = data.fragments;
    Objects.requireNonNull(fragments);
    ContentSummary contentSummary = fragments.contentSummary;
    Objects.requireNonNull(contentSummary);
    writer.writeFragment(new ContentSummaryMarshaller(contentSummary));
    ContentDetail contentDetail = fragments.contentDetail;
    Objects.requireNonNull(contentDetail);
    writer.writeFragment(new ContentDetailMarshaller(contentDetail));
  }
}
