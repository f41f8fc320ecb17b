/*
 * Runs each submitted task at once on the calling thread, synchronously.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
  @Override
  public final void execute(@NonNull Runnable command) {
    command.run();
  }
}
