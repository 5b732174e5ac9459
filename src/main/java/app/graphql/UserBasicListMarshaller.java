/*
 * Writes a GetFollowingListQuery.UserStats value: its typename, then its following list, with each
 * entry written as a nested object by UserBasicMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

public class UserBasicListMarshaller implements ResponseFieldMarshaller{

    public final GetFollowingListQuery.UserStats data;

    public UserBasicListMarshaller(GetFollowingListQuery.UserStats data){
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetFollowingListQuery.UserStats.fields[0], data.typename);
        // The ListWriter receives the items of data.following and writes them in list order. The
        // raw List is cast, so every element must be a Following.
        writer.writeList(GetFollowingListQuery.UserStats.fields[1], data.following, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (GetFollowingListQuery.Following item : (List<GetFollowingListQuery.Following>)items){
                    listItemWriter.writeObject(new UserBasicMarshaller(item));
                }
            }
        });
    }
}
