/*
 * Writes a UserProfileFrag through a ResponseWriter, one write per UserProfileFrag.fields entry
 * from index 0 to 7, in order. The first seven values are scalars written directly. userKeywords,
 * at index 7, is written as a list in which each item is passed to its own UserKeywordMarshaller,
 * so the writer's field order must match the fields array.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;
import java.util.Objects;

public class ContestMarshaller implements ResponseFieldMarshaller {
  public final UserProfileFrag competition;

  public ContestMarshaller(UserProfileFrag competition) {
    this.competition = competition;
  }

  @Override public void marshal(final ResponseWriter writer) {
    writer.writeString(UserProfileFrag.fields[0], competition.typename);
    writer.writeString(UserProfileFrag.fields[1], competition.aboutYou);
    writer.writeString(UserProfileFrag.fields[2], competition.fullname);
    writer.writeInt(UserProfileFrag.fields[3], competition.handleId);
    writer.writeString(UserProfileFrag.fields[4], competition.phone);
    writer.writeString(UserProfileFrag.fields[5], competition.website);
    writer.writeString(UserProfileFrag.fields[6], competition.instaHandle);
    writer.writeList(UserProfileFrag.fields[7], competition.userKeywords, new ResponseWriter.ListWriter() {
      @Override
      public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        // Each keyword is null-checked before its marshaller is built; a null element stops the
        // write with a NullPointerException at that point in the list.
        for (UserProfileFrag.UserKeyword userKeyword : (List<UserProfileFrag.UserKeyword>) items) {
          Objects.requireNonNull(userKeyword);
          listItemWriter.writeObject(new UserKeywordMarshaller(userKeyword));
        }
      }
    });
  }
}
