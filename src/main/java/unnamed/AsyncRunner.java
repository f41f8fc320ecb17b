package unnamed;

/**
 * Runs small jobs, such as preference writes, off the calling thread on the shared executor.
 */
public final class AsyncRunner {
    public static void execute(Runnable runnable) {
        ExecutorHolder.executor.execute(runnable);
    }
}
