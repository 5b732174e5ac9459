package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AppreciateContentMarshaller implements ResponseFieldMarshaller {
    public final GetCompetitionQuery.Competitions data;

    public AppreciateContentMarshaller(GetCompetitionQuery.Competitions data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Values go to fields[0] and fields[1] by index, so they must follow the order of
        // Competitions.FIELDS.
        writer.writeString(GetCompetitionQuery.Competitions.FIELDS[0], data.typename);
        writer.writeObject(GetCompetitionQuery.Competitions.FIELDS[1], new UserHandleWriter(data.singleCompetition));
    }
}
