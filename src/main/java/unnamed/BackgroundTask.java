package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundTask<T> {

  /**
   * One shared thread, so tasks of all subclasses run one at a time in submission order.
   */
  public static ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Executes compute() in a background thread, then posts the result to onResult() in the main thread.
   */
  public final void execute() {
    backgroundExecutor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          T result = compute();
          postResultToMain(result);
        } catch (Exception e) {
          e.printStackTrace();
          postResultToMain(null);
        }
      }
    });
  }

  /**
   * Computes on work on a background thread.
   * This will be executed in a single background executor.
   */
  public abstract T compute();

  /**
   * Called with the result of compute(). Called on the main thread.
   *
   * @param result data loaded in compute.
   */
  public abstract void onResult(T result);

  public final void postResultToMain(final T result) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        // Runs on the main thread, including when result is null.
        onResult(result);
      }
    });
  }
}
