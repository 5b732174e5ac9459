package app.competition.fragment;

import i.a.a.a.r_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class ContentSummaryDetailsMarshaller implements n_2 {

    public final ContentSummary.ContentSummaryDetails details;

    public ContentSummaryDetailsMarshaller(ContentSummary.ContentSummaryDetails details) {
        this.details = details;
    }

    @Override
    public void a(p_2 writer) {
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[0], details.$typename);
        // FIELDS[1] must stay an r_2.c instance, or this cast throws ClassCastException.
        writer.b((r_2.c) ContentSummary.ContentSummaryDetails.FIELDS[1], details.contentId);
        // contentStatus may be null, so rawValue is taken only when it is present. contentType is
        // checked at construction and used directly.
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[2], details.contentStatus != null ? details.contentStatus.rawValue() : null);
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[3], details.contentType.rawValue());
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[4], details.coverThumbnailUrl);
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[5], details.languageId);
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[6], details.publicId);
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[7], details.publishedOn);
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[8], details.title);
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[9], details.idempotentKey);
        writer.e(ContentSummary.ContentSummaryDetails.FIELDS[10], details.lastModified);
        writer.c(ContentSummary.ContentSummaryDetails.FIELDS[11], new UserHandleMarshaller(details.userHandle));
    }
}
