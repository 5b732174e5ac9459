/*
 * Serializes a RecordQuery.Record into eight writer calls, one per field, at indexes 0 to 7. The
 * indexes must follow the order of RecordQuery.Record.RESPONSE_FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SingleCompetitionMarshaller implements ResponseFieldMarshaller {
    public final RecordQuery.Record data;

    public SingleCompetitionMarshaller(RecordQuery.Record data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RecordQuery.Record.RESPONSE_FIELDS[0], data.typename);
        writer.writeString(RecordQuery.Record.RESPONSE_FIELDS[1], data.name);
        // A null details is written as a null object, so RecordDetailsMarshaller is only built for
        // a present value.
        writer.writeObject(RecordQuery.Record.RESPONSE_FIELDS[2], data.details != null ? new RecordDetailsMarshaller(data.details) : null);
        writer.writeString(RecordQuery.Record.RESPONSE_FIELDS[3], data.description);
        // count is passed as is; a null value is handed to writeInt unchanged.
        writer.writeInt(RecordQuery.Record.RESPONSE_FIELDS[4], data.count);
        writer.writeString(RecordQuery.Record.RESPONSE_FIELDS[5], data.status);
        writer.writeString(RecordQuery.Record.RESPONSE_FIELDS[6], data.text);
        writer.writeString(RecordQuery.Record.RESPONSE_FIELDS[7], data.note);
    }
}
