package app.competition.fragment;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;
import java.util.List;
import java.util.Objects;

public class CompetitionMarshaller implements n_2 {
  public final Competition competition;

  public CompetitionMarshaller(Competition competition) {
    this.competition = competition;
  }

  @Override public void a(final p_2 writer) {
    writer.e(Competition.fields[0], competition.typename);
    // The enum is written as its raw string, the form the mapper converts back from.
    writer.e(Competition.fields[1], competition.contentType.rawValue());
    writer.e(Competition.fields[2], competition.description);
    writer.e(Competition.fields[3], competition.endDate);
    writer.a(Competition.fields[4], competition.id);
    // Each language string is written as its own list item, in list order.
    writer.g(Competition.fields[5], competition.languages, new p_2.b() {
      @Override
      public void a(List items, p_2.a listItemWriter) {
        for (String item : (List<String>) items) {
          listItemWriter.a((String) item);
        }
      }
    });
    writer.a(Competition.fields[6], competition.maxEntries);
    Competition.Prize prize = competition.prize;
    // A null prize throws NullPointerException here, before the nested PrizeMarshaller is built.
    Objects.requireNonNull(prize);
    writer.c(Competition.fields[7], new PrizeMarshaller(prize));
    writer.e(Competition.fields[8], competition.startDate);
    writer.e(Competition.fields[9], competition.title);
    writer.a(Competition.fields[10], competition.wordLimit);
    writer.e(Competition.fields[11], competition.coverUrl);
    writer.e(Competition.fields[12], competition.bgUrl);
  }
}
