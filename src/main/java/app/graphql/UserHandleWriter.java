package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.CompetitionMarshaller;

public class UserHandleWriter implements ResponseFieldMarshaller {
    public final SingleCompetitionQuery.SingleCompetition fragment;

    public UserHandleWriter(SingleCompetitionQuery.SingleCompetition fragment) {
        this.fragment = fragment;
    }

    /**
     * Writes __typename at FIELDS[0], then the competition fragment through CompetitionMarshaller.
     * fragment and its fragments must be non-null.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        SingleCompetitionQuery.SingleCompetition $fragment = this.fragment;
        writer.writeString(SingleCompetitionQuery.SingleCompetition.FIELDS[0], $fragment.typename);
        writer.writeFragment(new CompetitionMarshaller($fragment.fragments.competition));
    }
}
