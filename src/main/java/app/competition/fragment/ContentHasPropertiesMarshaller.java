/*
 * Writes a ContentHasPropertiesFrag back out in the same FIELDS index order that its mapper reads:
 * __typename, markedForDeletion, then the priority enum as its raw string.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentHasPropertiesMarshaller implements ResponseFieldMarshaller {

    public final ContentHasPropertiesFrag properties;

    public ContentHasPropertiesMarshaller(
            ContentHasPropertiesFrag properties) {
        this.properties = properties;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ContentHasPropertiesFrag.FIELDS[0], properties.typename);
        writer.writeBoolean(ContentHasPropertiesFrag.FIELDS[1], properties.markedForDeletion);
        // priority is used without a null check because the fragment's constructor guarantees it
        // is set.
        writer.writeString(ContentHasPropertiesFrag.FIELDS[2], properties.priority.rawValue());
    }
}
