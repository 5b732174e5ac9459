package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import java.util.Objects;

public class CompetitionsInputMarshaller implements ResponseFieldMarshaller {
    public final CompetitionsQuery.CompetitionsInput competitionsInput;

    public CompetitionsInputMarshaller(CompetitionsQuery.CompetitionsInput competitionsInput) {
        this.competitionsInput = competitionsInput;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(CompetitionsQuery.CompetitionsInput.FIELDS[0], this.competitionsInput.id);
        // Items keep list order, each written through its own CompetitionItemMarshaller.
        writer.writeList(CompetitionsQuery.CompetitionsInput.FIELDS[1], this.competitionsInput.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (CompetitionsQuery.CompetitionItem item : (List<CompetitionsQuery.CompetitionItem>) items) {
                    // A null item throws NullPointerException partway through the list, after
                    // earlier items are written.
                    Objects.requireNonNull(item);
                    listItemWriter.writeObject(new CompetitionItemMarshaller(item));
                }
            }
        });
    }
}
