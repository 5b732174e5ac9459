package app.graphql;

import app.competition.fragment.CompetitionMarshaller;

public class UserHandleWriter implements i.a.a.a.v.n_2 {
    public final SingleCompetitionQuery.SingleCompetition fragment;

    public UserHandleWriter(SingleCompetitionQuery.SingleCompetition fragment) {
        this.fragment = fragment;
    }

    /**
     * Writes __typename at FIELDS[0], then the competition fragment through CompetitionMarshaller.
     * fragment and its fragments must be non-null.
     */
    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        SingleCompetitionQuery.SingleCompetition $fragment = this.fragment;
        writer.e(SingleCompetitionQuery.SingleCompetition.FIELDS[0], $fragment.typename);
        writer.f(new CompetitionMarshaller($fragment.fragments.competition));
    }
}
