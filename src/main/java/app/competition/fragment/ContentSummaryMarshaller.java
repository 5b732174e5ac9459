/*
 * Writes a ContentSummary as the reverse of ContentSummaryMapper: __typename at FIELDS[0], then
 * the nested contentSummary object at FIELDS[1], whose contents ContentSummaryDetailsMarshaller
 * writes.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentSummaryMarshaller implements ResponseFieldMarshaller {

    public final ContentSummary contentSummary;

    public ContentSummaryMarshaller(ContentSummary contentSummary) {
        this.contentSummary = contentSummary;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ContentSummary.FIELDS[0], contentSummary.$typename);
        writer.writeObject(ContentSummary.FIELDS[1], new ContentSummaryDetailsMarshaller(contentSummary.contentSummary));
    }
}
