package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Writes a GetUserProfileQuery.UserStats: typename, then each item through TagWriter. The indexes
 * must follow the order of UserStats.FIELDS.
 */
public class CompetitionsListMarshaller2 implements ResponseFieldMarshaller {
    public final GetUserProfileQuery.UserStats data;

    public CompetitionsListMarshaller2(GetUserProfileQuery.UserStats data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserProfileQuery.UserStats.FIELDS[0], data.typename);
        writer.writeList(GetUserProfileQuery.UserStats.FIELDS[1], data.userPointsPerType, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // This cast is unchecked, so every element must be a UserPointsPerType.
                // Items are written in list order.
                for (GetUserProfileQuery.UserPointsPerType item : (List<GetUserProfileQuery.UserPointsPerType>) items) {
                    listItemWriter.writeObject(new TagWriter(item));
                }
            }
        });
    }
}
