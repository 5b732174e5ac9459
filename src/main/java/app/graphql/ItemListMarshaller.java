/*
 * Writes a FetchUserPublishingsQuery.UserPosts through a ResponseWriter: its typename under
 * fields[0], then the filtered list under fields[1], where ItemMarshaller writes each element as a
 * nested object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class ItemListMarshaller implements ResponseFieldMarshaller {
  public final FetchUserPublishingsQuery.UserPosts items;
  public ItemListMarshaller(FetchUserPublishingsQuery.UserPosts userPosts) {
    items = userPosts;
  }
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(FetchUserPublishingsQuery.UserPosts.fields[0], items.typename);

    writer.writeList(FetchUserPublishingsQuery.UserPosts.fields[1], items.filtered, new ResponseWriter.ListWriter() {
      @Override
      public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        // The ListWriter receives a raw List, so it is cast back to Filtered elements; an element
        // of another class would throw ClassCastException.
        for (FetchUserPublishingsQuery.Filtered item : (List<FetchUserPublishingsQuery.Filtered>) items) {
          listItemWriter.writeObject(new ItemMarshaller(item));
        }
      }
    });
  }
}
