/*
 * Holds two static cached thread pools; execute hands non-null runnables to the first pool and
 * silently ignores null.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorHolder {
    public static ExecutorService executor = Executors.newCachedThreadPool();
    public static ExecutorService ioExecutor = Executors.newCachedThreadPool();

    static {
        new AtomicInteger();
    }

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            // submit is used, so the returned Future is dropped and any exception thrown by the
            // runnable stays inside it.
            executor.submit(runnable);
        }
    }
}
