/*
 * Writes one FetchCompetitionsQuery.CompetitionList back through a ResponseWriter, the reverse of
 * what CompetitionListMapper reads.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.CompetitionMarshaller;

public class CompetitionListWriter implements ResponseFieldMarshaller {

    public CompetitionListWriter(FetchCompetitionsQuery.CompetitionList competitionList) {
        this.competitionList = competitionList;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(FetchCompetitionsQuery.CompetitionList.RESPONSE_FIELDS[0], competitionList.typename);
        // The fragment's fields go at the same level as the typename, matching how FragmentsMapper
        // reads them from the list element itself.
        writer.writeFragment(new CompetitionMarshaller(competitionList.fragments.competition));
    }

    public final FetchCompetitionsQuery.CompetitionList competitionList;
}
