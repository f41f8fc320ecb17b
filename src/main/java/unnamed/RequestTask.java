/*
 * Base for dispatchable network tasks: it holds a cancel flag, a retry count and a priority, and
 * reports retry and serial modes as off unless a subclass overrides them.
 */
package unnamed;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RequestTask implements IRequest, Runnable, Comparable<IRequest> {

    /**
     * Atomic, so a cancel set from one thread is seen by the thread running the task.
     */
    public final AtomicBoolean canceled = new AtomicBoolean(false);
    public int retryCount;
    public int priority = 0;

    public RequestTask() {
        // Result intentionally unused.
        new AtomicBoolean(false);
    }

    public boolean isCanceled() {
        return canceled.get();
    }

    public boolean isRetryable() {
        return false;
    }

    @Deprecated
    public boolean isSerial() {
        return false;
    }

    public int getPriority() {
        return priority;
    }

    public abstract RequestTask withPriority(int priority);

}
