package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live SDK's init tasks: each is kept under the key it is registered with and run as it is
 * registered; a task under a key already taken does not run.
 */
public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    private final Map<Integer, Runnable> tasks = new ConcurrentHashMap<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void register(int key, Runnable task) {
        if (tasks.putIfAbsent(key, task) == null) {
            task.run();
        }
    }
}
