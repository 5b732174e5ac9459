package app.graphql;

import app.competition.fragment.ContentSummaryMarshaller;

public class ItemMarshaller implements i.a.a.a.v.n_2 {
  public final FetchUserPublishingsQuery.Filtered item;
  public ItemMarshaller(FetchUserPublishingsQuery.Filtered filtered) {
    item = filtered;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
    writer.e(FetchUserPublishingsQuery.Filtered.FIELDS[0], item.typename);
    // The remaining fields come from the contentSummary fragment, written by its own marshaller
    // after __typename.
    writer.f(new ContentSummaryMarshaller(item.fragments.contentSummary));
  }
}
