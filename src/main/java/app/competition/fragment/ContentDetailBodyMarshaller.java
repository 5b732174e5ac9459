/*
 * Writes a ContentDetailBody through a ResponseWriter. It uses the same fields array and indexes 0
 * to 5 that ContentDetailBody.Mapper reads, so reading and writing stay aligned on field order and
 * types.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class ContentDetailBodyMarshaller implements ResponseFieldMarshaller {
    public final ContentDetail.ContentDetailBody contentDetail;

    public ContentDetailBodyMarshaller(ContentDetail.ContentDetailBody contentDetail) {
        this.contentDetail = contentDetail;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] allFields = ContentDetail.ContentDetailBody.fields;
        writer.writeString(allFields[0], contentDetail.typename);
        writer.writeInt(allFields[1], contentDetail.contentId);
        // Stays null when there is no cover attribution, so writeObject gets null for that
        // optional field.
        CoverAttributionMarshaller coverAttributionMarshaller=null;
        if (contentDetail.coverAttribution != null) {
                coverAttributionMarshaller = new CoverAttributionMarshaller(contentDetail.coverAttribution);
        }
        writer.writeObject(allFields[2], coverAttributionMarshaller);
        writer.writeString(allFields[3], contentDetail.coverImageUrl);
        // keywords is non-null, because the ContentDetailBody constructor rejects null.
        writer.writeList(allFields[4], contentDetail.keywords, new ResponseWriter.ListWriter() {
            @Override
            public void write(List order, ResponseWriter.ListItemWriter writer) {
                // Each Keyword2 in the list given to write is written as one object through
                // ContentHandleMarshaller.
                for (ContentDetail.Keyword2 keyword : (List<ContentDetail.Keyword2>)order) {
                    writer.writeObject(new ContentHandleMarshaller(keyword));
                }
            }
        });
        writer.writeString(allFields[5], contentDetail.maincontent);
    }

}
