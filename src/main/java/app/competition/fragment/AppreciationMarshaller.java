/*
 * Writes an Appreciation back through a ResponseWriter, one write per Appreciation.fields entry in
 * index order, using the same entries the mapper reads from, so a value round-trips under the same
 * field.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class AppreciationMarshaller implements ResponseFieldMarshaller {
  public final Appreciation appreciation;

  public AppreciationMarshaller(Appreciation appreciation) {
    this.appreciation = appreciation;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(Appreciation.fields[0], appreciation.typename);
    writer.writeInt(Appreciation.fields[1], appreciation.agree);
    writer.writeInt(Appreciation.fields[2], appreciation.creativity);
    writer.writeInt(Appreciation.fields[3], appreciation.idea);
    writer.writeInt(Appreciation.fields[4], appreciation.inspiration);
    writer.writeInt(Appreciation.fields[5], appreciation.likes);
    writer.writeInt(Appreciation.fields[6], appreciation.mesmerizing);
  }
}
