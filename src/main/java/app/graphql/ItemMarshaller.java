/*
 * Writes one FetchUserPublishingsQuery.Filtered item: its typename under fields[0], then its
 * contentSummary fragment through ContentSummaryMarshaller. ItemListMarshaller uses this once per
 * list element.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContentSummaryMarshaller;

public class ItemMarshaller implements ResponseFieldMarshaller {
  public final FetchUserPublishingsQuery.Filtered item;
  public ItemMarshaller(FetchUserPublishingsQuery.Filtered filtered) {
    item = filtered;
  }
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(FetchUserPublishingsQuery.Filtered.fields[0], item.typename);
    writer.writeFragment(new ContentSummaryMarshaller(item.fragments.contentSummary));
  }
}
