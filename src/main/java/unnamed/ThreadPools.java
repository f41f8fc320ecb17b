package unnamed;

import java.util.concurrent.Executor;

public final class ThreadPools {

  public static final Executor backgroundExecutor;
  public static final Executor uiExecutor;

  static {
    // Both executors are created once, when the class loads, and are shared by all callers.
    backgroundExecutor = new BackgroundExecutor();
    uiExecutor = new DirectExecutor();
  }

  /** Where slow IO work goes (the gecko rollback's deletes): the background executor. */
  public static Executor getIoExecutor() {
    return backgroundExecutor;
  }
}
