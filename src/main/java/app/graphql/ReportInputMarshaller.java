/*
 * Writes a ReportQuery.ReportInput into an Apollo ResponseWriter, one value per entry of
 * ReportInput.FIELDS by position. The id goes out as a string and the nested result through
 * ResultInputMarshaller. The next eight values go through writeInt, and the last one through
 * writeBoolean. The writer call used at each index has to fit the descriptor stored at that index.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Objects;

public class ReportInputMarshaller implements ResponseFieldMarshaller {
    public final ReportQuery.ReportInput reportInput;

    public ReportInputMarshaller(ReportQuery.ReportInput reportInput) {
        this.reportInput = reportInput;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ReportQuery.ReportInput.FIELDS[0], this.reportInput.id);
        ReportQuery.ResultInput result = this.reportInput.result;
        // A null result throws NullPointerException after the id has already been written.
        Objects.requireNonNull(result);
        writer.writeObject(ReportQuery.ReportInput.FIELDS[1], new ResultInputMarshaller(result));
        writer.writeInt(ReportQuery.ReportInput.FIELDS[2], this.reportInput.title);
        writer.writeInt(ReportQuery.ReportInput.FIELDS[3], this.reportInput.reason);
        writer.writeInt(ReportQuery.ReportInput.FIELDS[4], this.reportInput.details);
        writer.writeInt(ReportQuery.ReportInput.FIELDS[5], this.reportInput.reporterEmail);
        writer.writeInt(ReportQuery.ReportInput.FIELDS[6], this.reportInput.reporterName);
        writer.writeInt(ReportQuery.ReportInput.FIELDS[7], this.reportInput.attachment);
        writer.writeInt(ReportQuery.ReportInput.FIELDS[8], this.reportInput.priority);
        writer.writeInt(ReportQuery.ReportInput.FIELDS[9], this.reportInput.status);
        writer.writeBoolean(ReportQuery.ReportInput.FIELDS[10], this.reportInput.createdAt);
    }
}
