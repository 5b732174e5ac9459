package app.graphql;

import java.util.List;

public class UserBookMarksWriter implements i.a.a.a.v.n_2 {

    public final GetUserBookMarksQuery.UserBookMarks userBookMarks;

    public UserBookMarksWriter(GetUserBookMarksQuery.UserBookMarks userBookMarks) {
        this.userBookMarks = userBookMarks;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        writer.e(GetUserBookMarksQuery.UserBookMarks.RESPONSE_FIELDS[0], userBookMarks.typename);
        // Written after typename at index 0. Each element of filtered goes through its own
        // FilteredWriter, in list order.
        writer.g(GetUserBookMarksQuery.UserBookMarks.RESPONSE_FIELDS[1], userBookMarks.filtered, new i.a.a.a.v.p_2.b() {
            @Override
            public void a(List list, i.a.a.a.v.p_2.a listItemWriter) {
                // Unchecked cast. Any element that is not a Filtered throws ClassCastException in
                // the loop.
                for (GetUserBookMarksQuery.Filtered filtered : (List<GetUserBookMarksQuery.Filtered>) list) {
                    listItemWriter.c(new FilteredWriter(filtered));
                }
            }
        });
    }
}
