/*
 * Writes a Competition through a ResponseWriter using Competition.fields, in the same index order
 * the mapper reads. Scalars are written directly and contentType as its raw string. languages is
 * written element by element through a ListWriter, and the prize goes through a nested marshaller
 * passed to writeObject.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;
import java.util.Objects;

public class CompetitionMarshaller implements ResponseFieldMarshaller {
  public final Competition competition;

  public CompetitionMarshaller(Competition competition) {
    this.competition = competition;
  }

  @Override public void marshal(final ResponseWriter writer) {
    writer.writeString(Competition.fields[0], competition.typename);
    // A constructed Competition always has a non-null contentType, so rawValue is called without a
    // check.
    writer.writeString(Competition.fields[1], competition.contentType.rawValue());
    writer.writeString(Competition.fields[2], competition.description);
    writer.writeString(Competition.fields[3], competition.endDate);
    writer.writeInt(Competition.fields[4], competition.id);
    writer.writeList(Competition.fields[5], competition.languages, new ResponseWriter.ListWriter() {
      @Override
      public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        for (String item : (List<String>) items) {
          listItemWriter.writeString((String) item);
        }
      }
    });
    writer.writeInt(Competition.fields[6], competition.maxEntries);
    Competition.Prize prize = competition.prize;
    // Stops at once with a NullPointerException on a null prize, before the nested marshaller is
    // built.
    Objects.requireNonNull(prize);
    writer.writeObject(Competition.fields[7], new ProfileSummaryMarshaller(prize));
    writer.writeString(Competition.fields[8], competition.startDate);
    writer.writeString(Competition.fields[9], competition.title);
    writer.writeInt(Competition.fields[10], competition.wordLimit);
    // coverUrl and bgUrl are optional and may be written as null.
    writer.writeString(Competition.fields[11], competition.coverUrl);
    writer.writeString(Competition.fields[12], competition.bgUrl);
  }
}
