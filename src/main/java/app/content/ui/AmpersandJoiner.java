package app.content.ui;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$_CC;
import j$.util.function.BinaryOperator;
import j$.util.function.Function;

public final class AmpersandJoiner implements BinaryOperator {

  public static final AmpersandJoiner INSTANCE = new AmpersandJoiner();

  @Override
  public final Object apply(Object first, Object second) {
    // Example: "a=1" and "b=2" give "a=1&b=2"; a non-String argument fails the cast.
    return (String) first + '&' + (String) second;
  }

  @Override
  public BiFunction andThen(Function function) {
    return BiFunction$_CC.$default$andThen(this, function);
  }
}
