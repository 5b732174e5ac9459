/*
 * Serializes a FetchContentEngagementQuery.ContentHasProperties. It writes the type name directly
 * and passes the fragment fields to ContentHasPropertiesMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContentHasPropertiesMarshaller;

/**
 * Writes __typename at index 0, then the contentHasPropertiesFrag fragment. data.fragments must be non-null.
 */
public class ContentInputMarshaller implements ResponseFieldMarshaller {
    public final FetchContentEngagementQuery.ContentHasProperties data;

    public ContentInputMarshaller(FetchContentEngagementQuery.ContentHasProperties data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(FetchContentEngagementQuery.ContentHasProperties.FIELDS[0], data.__typename);
        // The fragment's fields go to the same writer, so they end up in the same object as
        // __typename.
        writer.writeFragment(new ContentHasPropertiesMarshaller(data.fragments.contentHasPropertiesFrag));
    }
}
