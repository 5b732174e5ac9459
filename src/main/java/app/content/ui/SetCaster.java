/*
 * Rx mapping step that casts each value to Set; any other type throws ClassCastException.
 */
package app.content.ui;

import java.util.Set;

public final class SetCaster implements io.reactivex.functions.Function {

  public static final SetCaster INSTANCE = new SetCaster();

  @Override // q.c.u.e
  public final Object apply(Object obj) {
    return (Set) obj;
  }
}
