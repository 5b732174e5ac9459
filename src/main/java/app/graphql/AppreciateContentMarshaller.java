package app.graphql;

public class AppreciateContentMarshaller implements i.a.a.a.v.n_2 {
    public final GetCompetitionQuery.Competitions data;

    public AppreciateContentMarshaller(GetCompetitionQuery.Competitions data) {
        this.data = data;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        // Values go to fields[0] and fields[1] by index, so they must follow the order of
        // Competitions.fields.
        writer.e(GetCompetitionQuery.Competitions.fields[0], data.typename);
        writer.c(GetCompetitionQuery.Competitions.fields[1], new UserHandleWriter(data.singleCompetition));
    }
}
