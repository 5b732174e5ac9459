/*
 * Writes one BatchQuery.Item as a flat set of scalar fields; ContentMarshaller creates one of
 * these for each entry in a batch item's list.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ContentItemMarshaller implements ResponseFieldMarshaller {
    public final BatchQuery.Item item;

    public ContentItemMarshaller(BatchQuery.Item item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Field descriptors are picked by index, so each index must keep pointing at the field
        // whose value is written with it.
        writer.writeString(BatchQuery.Item.RESPONSE_FIELDS[0], item.typename);
        writer.writeInt(BatchQuery.Item.RESPONSE_FIELDS[1], item.id);
        writer.writeString(BatchQuery.Item.RESPONSE_FIELDS[2], item.title);
        writer.writeString(BatchQuery.Item.RESPONSE_FIELDS[3], item.subtitle);
        writer.writeInt(BatchQuery.Item.RESPONSE_FIELDS[4], item.count);
        writer.writeInt(BatchQuery.Item.RESPONSE_FIELDS[5], item.position);
        writer.writeString(BatchQuery.Item.RESPONSE_FIELDS[6], item.description);
    }
}
