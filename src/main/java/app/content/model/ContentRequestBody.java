/*
 * Serializes a ContentRequest into Apollo's InputFieldWriter in a fixed key order. The order is:
 * the two IDs, the optional text fields, the keyword list, the cover image fields, the
 * always-present scalar and enum fields, the attribution object, then the issue list. The list
 * writers receive this body and read the request back through it, and the attribution gets its own
 * AttributionBody.
 */
package app.content.model;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class ContentRequestBody implements InputFieldMarshaller {

    public final ContentRequest request;

    public ContentRequestBody(ContentRequest request) {
        this.request = request;
    }

    @Override public void marshal(InputFieldWriter writer) throws IOException {
        // contentId and handleId go out as CustomType.ID custom scalars rather than plain strings.
        writer.writeCustom("contentId", CustomType.ID, request.contentId);
        writer.writeCustom("handleId", CustomType.ID, request.handleId);
        if (request.title.defined) {
            writer.writeString("title", request.title.value);
        }
        if (request.summary.defined) {
            writer.writeString("summary", request.summary.value);
        }
        if (request.mainContent.defined) {
            writer.writeString("mainContent", request.mainContent.value);
        }
        if (request.plainTextContent.defined) {
            writer.writeString("plainTextContent", request.plainTextContent.value);
        }
        if (request.keywords.defined) {
            // An optional list has three outcomes: undefined omits the key, defined but null
            // writes null, and a non-null list is written item by item by ContentKeywordWriter.
            writer.writeList("keywords", request.keywords.value != null ? new ContentKeywordWriter(this) : null);
        }
        if (request.coverImageUrl.defined) {
            writer.writeString("coverImageIUrl", request.coverImageUrl.value);
        }
        if (request.coverImageThumbnailUrl.defined) {
            writer.writeString("coverImageThumnbnailUrl", request.coverImageThumbnailUrl.value);
        }
        writer.writeString("language", request.language);
        // Enums are sent as their raw strings, so ContentType2.POEM becomes "POEM". A null enum
        // here would throw a NullPointerException.
        writer.writeString("contentType", request.contentType.rawValue());
        writer.writeString("contentStatus", request.contentStatus.rawValue());
        writer.writeBoolean("isDraft", request.isDraft);
        writer.writeString("idempotencyKey", request.idempotencyKey);
        if (request.coverImageAttribution.defined) {
            // Handles undefined and null the same way as the lists, but the value is a nested
            // object marshalled by a fresh AttributionBody.
            writer.writeObject("coverImageAttribution", request.coverImageAttribution.value != null ? new AttributionBody(
                             request.coverImageAttribution.value)   : null);
        }
        if (request.issues.defined) {
            writer.writeList("issues", request.issues.value != null ? new ContentIssueWriter(this) : null);
        }

    }

}
