package app.graphql;

/**
 * Writes a RecordQuery.Record field by field. Each index must match the field at that position in
 * Record.RESPONSE_FIELDS.
 */
public class SingleCompetitionMarshaller implements i.a.a.a.v.n_2 {
    public final RecordQuery.Record data;

    public SingleCompetitionMarshaller(RecordQuery.Record data) {
        this.data = data;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(RecordQuery.Record.RESPONSE_FIELDS[0], data.typename);
        writer.e(RecordQuery.Record.RESPONSE_FIELDS[1], data.name);
        // A null details is written as a null object instead of being wrapped in a marshaller.
        writer.c(RecordQuery.Record.RESPONSE_FIELDS[2], data.details != null ? new RecordDetailsMarshaller(data.details) : null);
        writer.e(RecordQuery.Record.RESPONSE_FIELDS[3], data.description);
        writer.a(RecordQuery.Record.RESPONSE_FIELDS[4], data.count);
        writer.e(RecordQuery.Record.RESPONSE_FIELDS[5], data.status);
        writer.e(RecordQuery.Record.RESPONSE_FIELDS[6], data.text);
        writer.e(RecordQuery.Record.RESPONSE_FIELDS[7], data.note);
    }
}
