/*
 * Serializes a FetchCompetitionsQuery.Competitions value through an Apollo ResponseWriter. It
 * writes the typename under the first declared response field, then the competition list under the
 * second, and hands each list element to a CompetitionListWriter. The indexes must stay aligned
 * with the order of Competitions.RESPONSE_FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;
import java.util.Objects;

public class DataMarshaller implements ResponseFieldMarshaller {
    public final FetchCompetitionsQuery.Competitions data;

    public DataMarshaller(FetchCompetitionsQuery.Competitions data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = FetchCompetitionsQuery.Competitions.RESPONSE_FIELDS;
        writer.writeString(fields[0], data.typename);
        writer.writeList(fields[1], data.competitionList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object item : items) {
                    FetchCompetitionsQuery.CompetitionList competition = (FetchCompetitionsQuery.CompetitionList) item;
                    // A null element in the list stops marshalling here with a
                    // NullPointerException instead of being written as null.
                    Objects.requireNonNull(competition);
                    listItemWriter.writeObject(new CompetitionListWriter(competition));
                }
            }
        });
    }
}
