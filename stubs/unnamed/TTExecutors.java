// Stands in for the maker's shared thread pools: the normal pool for background work.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TTExecutors {
    private static final ExecutorService NORMAL = Executors.newCachedThreadPool();

    private TTExecutors() {
    }

    public static ExecutorService getNormalExecutor() {
        return NORMAL;
    }
}
