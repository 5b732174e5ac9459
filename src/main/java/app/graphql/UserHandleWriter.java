/*
 * Writes a GetCompetitionQuery.SingleCompetition back into an Apollo response. Its __typename goes
 * under FIELDS[0], then its competition fragment goes through CompetitionMarshaller, whose fields
 * are written onto the same object rather than nested.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.CompetitionMarshaller;

public class UserHandleWriter implements ResponseFieldMarshaller {
    public final GetCompetitionQuery.SingleCompetition fragment;

    public UserHandleWriter(GetCompetitionQuery.SingleCompetition fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        GetCompetitionQuery.SingleCompetition $fragment = this.fragment;
        writer.writeString(GetCompetitionQuery.SingleCompetition.FIELDS[0], $fragment.typename);
        writer.writeFragment(new CompetitionMarshaller($fragment.fragments.competition));
    }
}
