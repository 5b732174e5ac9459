package app.graphql;

/**
 * Writes Competitions: __typename at index 0, then the nested singleCompetition at index 1 through
 * SingleCompetitionFieldsMarshaller.
 */
public class CompetitionsMarshaller implements i.a.a.a.v.n_2 {
    public final CompetitionRulesQuery.Competitions competitions;

    public CompetitionsMarshaller(CompetitionRulesQuery.Competitions competitions) {
        this.competitions = competitions;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(CompetitionRulesQuery.Competitions.RESPONSE_FIELDS[0], competitions.typename);
        writer.c(CompetitionRulesQuery.Competitions.RESPONSE_FIELDS[1], new SingleCompetitionFieldsMarshaller(competitions.singleCompetition));
    }
}
