package app.graphql;

import java.util.List;

public class ItemListMarshaller implements i.a.a.a.v.n_2 {
  public final FetchUserPublishingsQuery.UserPosts items;
  public ItemListMarshaller(FetchUserPublishingsQuery.UserPosts userPosts) {
    items = userPosts;
  }
  @Override
  public void a(i.a.a.a.v.p_2 writer) {
    writer.e(FetchUserPublishingsQuery.UserPosts.FIELDS[0], items.typename);

    writer.g(FetchUserPublishingsQuery.UserPosts.FIELDS[1], items.filtered, new i.a.a.a.v.p_2.b() {
      @Override
      public void a(List items, i.a.a.a.v.p_2.a listItemWriter) {
        // Here items is the list parameter, which shadows the UserPosts field. The unchecked cast
        // assumes it holds Filtered elements.
        for (FetchUserPublishingsQuery.Filtered item : (List<FetchUserPublishingsQuery.Filtered>) items) {
          listItemWriter.c(new ItemMarshaller(item));
        }
      }
    });
  }
}
