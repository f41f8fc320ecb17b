package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorHolder implements Runnable {
    public static ExecutorService executor = ExecutorFactory3.newExecutor();
    public static ExecutorService ioExecutor = ExecutorFactory3.newExecutor();

    static {
        new AtomicInteger();
    }

    /**
     * Null runnables are ignored; this method submits only to executor, never to ioExecutor.
     */
    public static void execute(Runnable runnable) {
        if (runnable != null) {
            executor.submit(runnable);
        }
    }
}
