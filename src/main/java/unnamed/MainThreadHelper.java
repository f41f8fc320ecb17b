package unnamed;

import java.util.LinkedList;

/**
 * The tasks kept for the main thread; RunnableQueue clears them here on the main thread rather than
 * wait for its lock.
 */
public final class MainThreadHelper {
    public static final LinkedList<Runnable> tasks = new LinkedList<>();

    public static void clearTasks() {
        tasks.clear();
    }
}
