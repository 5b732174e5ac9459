package app.competition.fragment;

import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class AppreciationMarshaller implements n_2 {
  public final Appreciation appreciation;

  public AppreciationMarshaller(Appreciation appreciation) {
    this.appreciation = appreciation;
  }

  /**
   * Each value goes to the descriptor at the same index the mapper reads from, so slot i must name
   * the value passed here.
   */
  @Override public void a(p_2 writer) {
    writer.e(Appreciation.fields[0], appreciation.typename);
    writer.a(Appreciation.fields[1], appreciation.agree);
    writer.a(Appreciation.fields[2], appreciation.creativity);
    writer.a(Appreciation.fields[3], appreciation.idea);
    writer.a(Appreciation.fields[4], appreciation.inspiration);
    writer.a(Appreciation.fields[5], appreciation.likes);
    writer.a(Appreciation.fields[6], appreciation.mesmerizing);
  }
}
