package app.content.model;

import java.io.IOException;

public class ContentRequestBody implements i.a.a.a.v.f {

    public final ContentRequest request;

    public ContentRequestBody(ContentRequest request) {
        this.request = request;
    }

    /**
     * IDs, language, type, status, isDraft and idempotencyKey are always written. Each k_2 field
     * is written only when its b is true, possibly with a null value.
     */
    @Override public void a(i.a.a.a.v.g_2 writer) throws IOException {
        writer.d("contentId", CustomType.ID, request.contentId);
        writer.d("handleId", CustomType.ID, request.handleId);
        if (request.title.b) {
            writer.e("title", request.title.a);
        }
        if (request.summary.b) {
            writer.e("summary", request.summary.a);
        }
        if (request.mainContent.b) {
            writer.e("mainContent", request.mainContent.a);
        }
        if (request.plainTextContent.b) {
            writer.e("plainTextContent", request.plainTextContent.a);
        }
        if (request.keywords.b) {
            // A null list is written as null. A non-null one is streamed by ContentKeywordWriter,
            // which reads the list back through this body.
            writer.c("keywords", request.keywords.a != null ? new ContentKeywordWriter(this) : null);
        }
        if (request.coverImageUrl.b) {
            // Key strings are sent exactly as spelled here, not derived from the field names.
            writer.e("coverImageIUrl", request.coverImageUrl.a);
        }
        if (request.coverImageThumbnailUrl.b) {
            writer.e("coverImageThumnbnailUrl", request.coverImageThumbnailUrl.a);
        }
        writer.e("language", request.language);
        writer.e("contentType", request.contentType.rawValue());
        writer.e("contentStatus", request.contentStatus.rawValue());
        writer.f("isDraft", request.isDraft);
        writer.e("idempotencyKey", request.idempotencyKey);
        if (request.coverImageAttribution.b) {
            writer.b("coverImageAttribution", request.coverImageAttribution.a != null ? new AttributionBody(
                             request.coverImageAttribution.a)   : null);
        }
        if (request.issues.b) {
            writer.c("issues", request.issues.a != null ? new ContentIssueWriter(this) : null);
        }

    }

}
