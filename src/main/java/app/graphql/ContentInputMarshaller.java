package app.graphql;

import app.graphql.fragment.DetailsFragmentMarshaller;

/**
 * Writes __typename at index 0, then the details fragment. data.fragments must be non-null.
 */
public class ContentInputMarshaller implements i.a.a.a.v.n_2 {
    public final DetailsQuery.Details data;

    public ContentInputMarshaller(DetailsQuery.Details data) {
        this.data = data;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(DetailsQuery.Details.RESPONSE_FIELDS[0], data.typename);
        writer.f(new DetailsFragmentMarshaller(data.fragments.detailsFragment));
    }
}
