/*
 * Keeps one lazily created, process-wide set of the exception types that are tracked, which any
 * thread may add to.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps which kinds of exceptions the process tracks.
 */
public class ExceptionTracker {
    public static volatile ExceptionTracker instance;

    public final Set<ExceptionType> trackedTypes = new CopyOnWriteArraySet<>();

    /**
     * The second null check inside the lock, on the volatile field, keeps concurrent first calls
     * from creating two instances.
     */
    public static ExceptionTracker getInstance() {
        if (instance == null) {
            synchronized (ExceptionTracker.class) {
                if (instance == null) {
                    instance = new ExceptionTracker();
                }
            }
        }
        return instance;
    }

    public void track(ExceptionType type) {
        // Adding a type that is already present changes nothing.
        trackedTypes.add(type);
    }
}
