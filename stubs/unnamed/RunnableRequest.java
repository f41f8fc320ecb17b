// Stand-in for the network base library's runnable request: a named runnable queued with a
// priority, run after its delay (ms).
package unnamed;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

public class RunnableRequest extends RequestTask {
    public final String name;
    public final int delayMillis;
    public final Runnable runnable;
    public final boolean streaming;

    public RunnableRequest(String name, IRequest.a priority, int delayMillis, Runnable runnable, boolean streaming) {
        this.name = name;
        this.priority = priority.ordinal();
        this.delayMillis = delayMillis;
        this.runnable = runnable;
        this.streaming = streaming;
    }

    @Override
    public void run() {
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (!isCanceled()) {
            runnable.run();
        }
    }

    @Override
    public RequestTask withPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public int compareTo(IRequest other) {
        return other instanceof RequestTask ? ((RequestTask) other).getPriority() - priority : 0;
    }
}
