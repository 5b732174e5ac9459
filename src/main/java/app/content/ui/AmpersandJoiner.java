/*
 * Joins two values cast to String with an ampersand, e.g. apply("a", "b") gives "a&b"; a null side
 * appears as "null", and a non-String throws ClassCastException.
 */
package app.content.ui;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class AmpersandJoiner implements BinaryOperator {

  public static final AmpersandJoiner INSTANCE = new AmpersandJoiner();

  @Override
  public final Object apply(Object first, Object second) {
    return (String) first + '&' + (String) second;
  }

  @Override
  public BiFunction andThen(Function function) {
    return BinaryOperator.super.andThen(function);
  }
}
