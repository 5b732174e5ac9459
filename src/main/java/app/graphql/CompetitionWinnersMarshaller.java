/*
 * Serialises a competitions result for Apollo. The top-level marshaller writes the typename and
 * hands each expired competition to ExpiredMarshaller, which writes that competition's scalars and
 * hands each winner to WinnerMarshaller. Each level takes its ResponseField descriptors from its
 * own query class, so every write goes by position in that class's array.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Writes a CompetitionWinnersQuery.Competitions back out: typename, then each expired competition
 * with its winners. Every index follows the $responseFields array of the class it writes.
 */
public class CompetitionWinnersMarshaller implements ResponseFieldMarshaller {
    public final CompetitionWinnersQuery.Competitions data;

    public CompetitionWinnersMarshaller(CompetitionWinnersQuery.Competitions data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = CompetitionWinnersQuery.Competitions.$responseFields;
        writer.writeString(fields[0], data.typename);
        // The writer calls this ListWriter with the list's items. Each raw element is cast to
        // Last3MonthsExpired, so an element of any other type fails with ClassCastException.
        writer.writeList(fields[1], data.last3MonthsExpired, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object item : items) {
                    // A new marshaller is made for each item, so no state is shared between items.
                    listItemWriter.writeObject(new ExpiredMarshaller((CompetitionWinnersQuery.Last3MonthsExpired) item));
                }
            }
        });
    }

    /**
     * One expired competition. A null winners list is written as null.
     */
    public static class ExpiredMarshaller implements ResponseFieldMarshaller {
        public final CompetitionWinnersQuery.Last3MonthsExpired data;

        public ExpiredMarshaller(CompetitionWinnersQuery.Last3MonthsExpired data) {
            this.data = data;
        }

        @Override
        public void marshal(ResponseWriter writer) {
            ResponseField[] fields = CompetitionWinnersQuery.Last3MonthsExpired.$responseFields;
            writer.writeString(fields[0], data.typename);
            writer.writeInt(fields[1], data.id);
            // The enum is written as its raw string, the form the mapper converts back from.
            writer.writeString(fields[2], data.contentType.rawValue());
            writer.writeString(fields[3], data.title);
            writer.writeString(fields[4], data.bgUrl);
            writer.writeString(fields[5], data.endDate);
            writer.writeInt(fields[6], data.numEntries);
            // Winners sit one level down: each goes through WinnerMarshaller, which indexes into
            // Winner.$responseFields rather than this class's array.
            writer.writeList(fields[7], data.winners, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                    for (Object item : items) {
                        listItemWriter.writeObject(new WinnerMarshaller((CompetitionWinnersQuery.Winner) item));
                    }
                }
            });
        }
    }

    /**
     * Writes one winner: its handle, picture, the winning content's id and title, and its place,
     * all at the indices of Winner.$responseFields.
     */
    public static class WinnerMarshaller implements ResponseFieldMarshaller {
        public final CompetitionWinnersQuery.Winner data;

        public WinnerMarshaller(CompetitionWinnersQuery.Winner data) {
            this.data = data;
        }

        @Override
        public void marshal(ResponseWriter writer) {
            ResponseField[] fields = CompetitionWinnersQuery.Winner.$responseFields;
            writer.writeString(fields[0], data.typename);
            writer.writeInt(fields[1], data.handleId);
            writer.writeString(fields[2], data.handleText);
            writer.writeString(fields[3], data.profilePicUrl);
            writer.writeInt(fields[4], data.contentId);
            // The calls must follow the array's order; putting the place at another index would
            // write it under a different field.
            writer.writeInt(fields[5], data.winningPosition);
            writer.writeString(fields[6], data.contentTitle);
        }
    }
}
