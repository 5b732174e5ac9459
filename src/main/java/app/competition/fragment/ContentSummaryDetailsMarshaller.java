/*
 * Writes a ContentSummary.ContentSummaryDetails back through a ResponseWriter with one call per
 * FIELDS entry, in index order 0 to 11, mirroring the reads in ContentSummaryDetailsMapper. The
 * two enums go out as raw strings, contentId goes through the custom-type writer, and the nested
 * userHandle is delegated to UserHandleMarshaller.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentSummaryDetailsMarshaller implements ResponseFieldMarshaller {

    public final ContentSummary.ContentSummaryDetails details;

    public ContentSummaryDetailsMarshaller(ContentSummary.ContentSummaryDetails details) {
        this.details = details;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[0], details.$typename);
        // FIELDS[1] must stay an ResponseField.CustomTypeField instance, or this cast throws ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) ContentSummary.ContentSummaryDetails.FIELDS[1], details.contentId);
        // contentStatus may be null, so null is written instead of calling rawValue. contentType
        // is required by the constructor and needs no guard.
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[2], details.contentStatus != null ? details.contentStatus.rawValue() : null);
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[3], details.contentType.rawValue());
        // These strings may be null and are passed through unchanged, null included.
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[4], details.coverThumbnailUrl);
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[5], details.languageId);
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[6], details.publicId);
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[7], details.publishedOn);
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[8], details.title);
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[9], details.idempotentKey);
        writer.writeString(ContentSummary.ContentSummaryDetails.FIELDS[10], details.lastModified);
        // UserHandleMarshaller produces the contents of the userHandle object when the writer
        // invokes it.
        writer.writeObject(ContentSummary.ContentSummaryDetails.FIELDS[11], new UserHandleMarshaller(details.userHandle));
    }
}
