package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes typename and rules at indices 0 and 1 of SingleCompetition.RESPONSE_FIELDS. That array
 * must keep them at those positions.
 */
public class ParticipatedMarshaller implements ResponseFieldMarshaller {

    public final CompetitionRulesQuery.SingleCompetition participated;

    public ParticipatedMarshaller(CompetitionRulesQuery.SingleCompetition participated) {
        this.participated = participated;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = CompetitionRulesQuery.SingleCompetition.RESPONSE_FIELDS;
        // A null participated fails here, not in the constructor.
        writer.writeString(fields[0], participated.typename);
        writer.writeString(fields[1], participated.rules);
    }
}
