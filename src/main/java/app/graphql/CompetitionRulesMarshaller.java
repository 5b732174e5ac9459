package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.graphql.fragment.SummaryFragmentMarshaller;

/**
 * Writes __typename at index 0, then the summary fragment. data.fragments must be non-null.
 */
public class CompetitionRulesMarshaller implements ResponseFieldMarshaller {
    public final OverviewQuery.Summary data;

    public CompetitionRulesMarshaller(OverviewQuery.Summary data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(OverviewQuery.Summary.RESPONSE_FIELDS[0], data.typename);
        writer.writeFragment(new SummaryFragmentMarshaller(data.fragments.summaryFragment));
    }
}
