/*
 * Formats a map entry as key=value, e.g. key "lang" with value "hi" gives "lang=hi"; both key and
 * value must be Strings.
 */
package app.content.ui;

import java.util.function.Function;

import java.util.Map;

public final class MapEntryFormatter implements Function {

  public static final MapEntryFormatter INSTANCE = new MapEntryFormatter();

  @Override
  public final Object apply(Object obj) {
    Map.Entry bots = (Map.Entry) obj;
    return ((String) bots.getKey()) + '=' + ((String) bots.getValue());
  }
}
