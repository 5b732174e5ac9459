/*
 * Converts the competitions part of a CompetitionRulesQuery response back into writer calls.
 * CompetitionRulesData's marshaller uses it to write index 0 of the root.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes Competitions: __typename at index 0, then the nested singleCompetition at index 1 through
 * ParticipatedMarshaller.
 */
public class CompetitionsMarshaller implements ResponseFieldMarshaller {
    /**
     * Required to be non-null by the Competitions constructor, so both reads in marshal are safe
     * to dereference.
     */
    public final CompetitionRulesQuery.Competitions competitions;

    public CompetitionsMarshaller(CompetitionRulesQuery.Competitions competitions) {
        this.competitions = competitions;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(CompetitionRulesQuery.Competitions.RESPONSE_FIELDS[0], competitions.typename);
        writer.writeObject(CompetitionRulesQuery.Competitions.RESPONSE_FIELDS[1], new ParticipatedMarshaller(competitions.singleCompetition));
    }
}
