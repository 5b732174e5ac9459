/*
 * Serializes a PointSummaryQuery.UserStats back into an Apollo response. The typename string goes
 * under the first response field and the pointsSummary list under the second. Descriptors are
 * taken by position from RESPONSE_FIELDS, so the order here must follow that array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import java.util.Objects;

public class CompetitionsInputMarshaller implements ResponseFieldMarshaller {
    public final PointSummaryQuery.UserStats competitionsInput;

    public CompetitionsInputMarshaller(PointSummaryQuery.UserStats competitionsInput) {
        this.competitionsInput = competitionsInput;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(PointSummaryQuery.UserStats.RESPONSE_FIELDS[0], this.competitionsInput.typename);
        // Items keep list order, each written through its own CompetitionDataMarshaller.
        writer.writeList(PointSummaryQuery.UserStats.RESPONSE_FIELDS[1], this.competitionsInput.pointsSummary, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (PointSummaryQuery.PointsSummary item : (List<PointSummaryQuery.PointsSummary>) items) {
                    // A null summary entry throws NullPointerException, after earlier entries have
                    // already been written.
                    Objects.requireNonNull(item);
                    listItemWriter.writeObject(new CompetitionDataMarshaller(item));
                }
            }
        });
    }
}
