/*
 * Runs submitted tasks one at a time, in submission order, on a single thread that each instance
 * creates.
 */
package app.content.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SingleThreadExecutor implements Executor {

  public final Executor executor = Executors.newSingleThreadExecutor();

  @Override
  public void execute(Runnable runnable) {
    executor.execute(runnable);
  }
}
