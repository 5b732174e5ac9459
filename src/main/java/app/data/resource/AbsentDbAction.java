/*
 * Runs when the database load finishes without emitting a value. It logs the current thread and
 * wraps an EmptySource marker in a single-value Single; NetworkCallFlatMapper later turns that
 * marker into null data.
 */
package app.data.resource;

import app.util.CoroutineUtils;

import io.reactivex.functions.Action;
import io.reactivex.internal.operators.single.SingleJust;

import timber.log.Timber;

public final class AbsentDbAction implements Action {
  public static final AbsentDbAction INSTANCE = new AbsentDbAction();

  @Override
  public final void run() {
    StringBuilder message = new StringBuilder();
    Thread thread = Thread.currentThread();
    message.append("[loadFromDb] returned empty. Returning [Absent] ==> ");
    message.append(thread);
    Timber.d(message.toString(), new Object[0]);
    EmptySource emptySource = new EmptySource();
    CoroutineUtils.toSingle(new SingleJust<>(emptySource));
  }
}
