package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.graphql.fragment.DetailsFragmentMarshaller;

/**
 * Writes __typename at index 0, then the details fragment. data.fragments must be non-null.
 */
public class ContentInputMarshaller implements ResponseFieldMarshaller {
    public final DetailsQuery.Details data;

    public ContentInputMarshaller(DetailsQuery.Details data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(DetailsQuery.Details.RESPONSE_FIELDS[0], data.typename);
        writer.writeFragment(new DetailsFragmentMarshaller(data.fragments.detailsFragment));
    }
}
