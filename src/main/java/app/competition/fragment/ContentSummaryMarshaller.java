package app.competition.fragment;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class ContentSummaryMarshaller implements n_2 {

    public final ContentSummary contentSummary;

    public ContentSummaryMarshaller(ContentSummary contentSummary) {
        this.contentSummary = contentSummary;
    }

    @Override
    public void a(p_2 writer) {
        writer.e(ContentSummary.FIELDS[0], contentSummary.$typename);
        // The details object is written as a nested field under FIELDS[1] through its own
        // marshaller.
        writer.c(ContentSummary.FIELDS[1], new ContentSummaryDetailsMarshaller(contentSummary.contentSummary));
    }
}
