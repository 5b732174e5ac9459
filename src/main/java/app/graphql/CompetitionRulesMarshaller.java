package app.graphql;

import app.graphql.fragment.SummaryFragmentMarshaller;

/**
 * Writes __typename at index 0, then the summary fragment. data.fragments must be non-null.
 */
public class CompetitionRulesMarshaller implements i.a.a.a.v.n_2 {
    public final OverviewQuery.Summary data;

    public CompetitionRulesMarshaller(OverviewQuery.Summary data) {
        this.data = data;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(OverviewQuery.Summary.RESPONSE_FIELDS[0], data.typename);
        writer.f(new SummaryFragmentMarshaller(data.fragments.summaryFragment));
    }
}
