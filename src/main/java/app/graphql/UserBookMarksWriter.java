/*
 * Writes a GetUserBookMarksQuery.UserBookMarks back through a ResponseWriter: the typename under
 * field 0, then the filtered list under field 1.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class UserBookMarksWriter implements ResponseFieldMarshaller {

    public final GetUserBookMarksQuery.UserBookMarks userBookMarks;

    public UserBookMarksWriter(GetUserBookMarksQuery.UserBookMarks userBookMarks) {
        this.userBookMarks = userBookMarks;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserBookMarksQuery.UserBookMarks.RESPONSE_FIELDS[0], userBookMarks.typename);
        // Written after typename at index 0. Each element of filtered goes through its own
        // BasicUserFragmentMarshaller, in list order.
        writer.writeList(GetUserBookMarksQuery.UserBookMarks.RESPONSE_FIELDS[1], userBookMarks.filtered, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                // The raw List is cast to Filtered elements because it is expected to be the
                // filtered list handed to writeList above; an element of another type would throw
                // ClassCastException here.
                for (GetUserBookMarksQuery.Filtered filtered : (List<GetUserBookMarksQuery.Filtered>) list) {
                    listItemWriter.writeObject(new BasicUserFragmentMarshaller(filtered));
                }
            }
        });
    }
}
