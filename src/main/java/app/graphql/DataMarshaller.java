package app.graphql;

import i.a.a.a.r_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;
import java.util.List;
import java.util.Objects;

/**
 * Writes a Competitions object by index into RESPONSE_FIELDS, typename first and then the
 * competition list. Those indices must match that array's order.
 */
public class DataMarshaller implements n_2 {
    public final FetchCompetitionsQuery.Competitions data;

    public DataMarshaller(FetchCompetitionsQuery.Competitions data) {
        this.data = data;
    }

    @Override
    public void a(p_2 writer) {
        r_2[] fields = FetchCompetitionsQuery.Competitions.RESPONSE_FIELDS;
        writer.e(fields[0], data.typename);
        writer.g(fields[1], data.competitionList, new p_2.b() {
            @Override
            public void a(List items, p_2.a listItemWriter) {
                for (Object item : items) {
                    FetchCompetitionsQuery.CompetitionList competition = (FetchCompetitionsQuery.CompetitionList) item;
                    // A null competition throws NullPointerException here, before it is wrapped
                    // and written.
                    Objects.requireNonNull(competition);
                    listItemWriter.c(new CompetitionListWriter(competition));
                }
            }
        });
    }
}
