/*
 * Logs a map entry at debug level as "[key]=>[value]", e.g. "[size]=>[3]". The key must be a
 * String, while the value may be any object.
 */
package app.content.ui;

import java.util.Map;

public final class MapEntryLogger implements io.reactivex.functions.Consumer {

  public static final MapEntryLogger INSTANCE = new MapEntryLogger();

  @Override // q.c.u.d
  public final void accept(Object obj) {
    Map.Entry bots = (Map.Entry) obj;
    Object[] args = new Object[0];
    String message = "[" + ((String) bots.getKey()) + "]=>[" + bots.getValue() + ']';
    timber.log.Timber.d(message, args);
  }
}
