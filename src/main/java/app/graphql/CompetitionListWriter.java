package app.graphql;

import app.competition.fragment.CompetitionMarshaller;

public class CompetitionListWriter implements i.a.a.a.v.n_2 {

    public CompetitionListWriter(FetchCompetitionsQuery.CompetitionList competitionList) {
        this.competitionList = competitionList;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        // Mirrors CompetitionListMapper: typename is written from field 0, then the Competition
        // fragment fields are written at the same level through CompetitionMarshaller.
        writer.e(FetchCompetitionsQuery.CompetitionList.RESPONSE_FIELDS[0], competitionList.typename);
        writer.f(new CompetitionMarshaller(competitionList.fragments.competition));
    }

    public final FetchCompetitionsQuery.CompetitionList competitionList;
}
