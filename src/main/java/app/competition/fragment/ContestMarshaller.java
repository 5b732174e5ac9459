package app.competition.fragment;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;
import java.util.List;
import java.util.Objects;

public class ContestMarshaller implements n_2 {
  public final UserProfileFrag competition;

  public ContestMarshaller(UserProfileFrag competition) {
    this.competition = competition;
  }

  /**
   * Each value goes to the descriptor at the same index in UserProfileFrag.fields.
   */
  @Override public void a(final p_2 writer) {
    writer.e(UserProfileFrag.fields[0], competition.typename);
    writer.e(UserProfileFrag.fields[1], competition.aboutYou);
    writer.e(UserProfileFrag.fields[2], competition.fullname);
    writer.a(UserProfileFrag.fields[3], competition.handleId);
    writer.e(UserProfileFrag.fields[4], competition.phone);
    writer.e(UserProfileFrag.fields[5], competition.website);
    writer.e(UserProfileFrag.fields[6], competition.instaHandle);
    // Each keyword is checked before its marshaller is created. A null element throws
    // NullPointerException during writing and never reaches UserKeywordMarshaller.
    writer.g(UserProfileFrag.fields[7], competition.userKeywords, new p_2.b() {
      @Override
      public void a(List items, p_2.a listItemWriter) {
        for (UserProfileFrag.UserKeyword userKeyword : (List<UserProfileFrag.UserKeyword>) items) {
          Objects.requireNonNull(userKeyword);
          listItemWriter.c(new UserKeywordMarshaller(userKeyword));
        }
      }
    });
  }
}
