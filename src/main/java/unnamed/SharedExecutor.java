/*
 * Holds one process-wide ExecutorService: getInstance lazily creates the single holder with
 * double-checked locking, and execute submits each task to the executor passed in earlier or, if
 * none was set, to a fixed pool of two threads created on first use.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共享线程池
 */
public class SharedExecutor {
    public volatile static SharedExecutor instance = null;

    public volatile ExecutorService executor;

    public static SharedExecutor getInstance() {
        if (instance == null) {
            synchronized (SharedExecutor.class) {
                if (instance == null) {
                    instance = new SharedExecutor();
                }
            }
        }
        return instance;
    }

    public void setExecutor(ExecutorService executor) {
        // A null argument is ignored, so once an executor is set it can be replaced but never
        // cleared.
        if (executor != null) {
            this.executor = executor;
        }
    }

    public void execute(Runnable command) {
        if (this.executor == null) {
            synchronized (this) {
                if (this.executor == null) {
                    // 新建线程池, 默认大小为2
                    this.executor = Executors.newFixedThreadPool(2);
                }
            }
        }
        this.executor.submit(command);
    }
}
