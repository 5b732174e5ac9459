/*
 * Writes a ContentDetail through a ResponseWriter. It writes the required __typename first, then
 * the optional contentDetail object, whose contents it delegates to ContentDetailBodyMarshaller.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentDetailMarshaller implements ResponseFieldMarshaller {

    public final ContentDetail contentDetail;

    public ContentDetailMarshaller(ContentDetail contentDetail) {
        this.contentDetail = contentDetail;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] allFields = ContentDetail.fields;
        writer.writeString(allFields[0], contentDetail.typename);

        // Left null when the body is null, so the optional field is written without a nested
        // marshaller.
        ContentDetailBodyMarshaller contentDetailBodyMarshaller = null;
        if (contentDetail.body != null) {
                contentDetailBodyMarshaller = new ContentDetailBodyMarshaller(contentDetail.body);
        }

        writer.writeObject(allFields[1], contentDetailBodyMarshaller);
    }
}
