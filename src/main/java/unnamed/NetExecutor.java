/*
 * Executor that turns each non-null Runnable into a RunnableRequest and enqueues it on a shared
 * request queue, taking priority, delay and streaming mode from SsRunnable commands.
 */
package unnamed;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequestQueue;
import com.bytedance.retrofit2.SsRunnable;

import java.util.concurrent.Executor;

public class NetExecutor implements Executor {

    /**
     * Shared by all instances and filled lazily from RequestQueueManager on the first execute.
     */
    public static volatile IRequestQueue requestQueue;

    @Override
    public void execute(Runnable command) {
        if (command != null) {
            // Plain Runnables keep these defaults: NORMAL priority, no delay and the regular
            // queue.
            IRequest.a priority = IRequest.a.NORMAL;
            boolean isStreaming = false;
            int requestDelayTime = 0;
            if (command instanceof SsRunnable) {
                SsRunnable runnable = (SsRunnable) command;
                int apiPriority = runnable.priority();
                // Priorities 0 to 3 map to LOW, NORMAL, HIGH and IMMEDIATE; any other value, e.g.
                // 5, stays NORMAL.
                if (apiPriority == 0) {
                    priority = IRequest.a.LOW;
                } else if (1 == apiPriority) {
                    priority = IRequest.a.NORMAL;
                } else if (2 == apiPriority) {
                    priority = IRequest.a.HIGH;
                } else if (3 == apiPriority) {
                    priority = IRequest.a.IMMEDIATE;
                }
                isStreaming = runnable.isStreaming();
                requestDelayTime = runnable.getRequestDelayTime();
            }
            if (requestQueue == null) {
                requestQueue = RequestQueueManager.getInstance();
            }
            RunnableRequest requestWrapper = new RunnableRequest("NetExecutor", priority, requestDelayTime, command, isStreaming);
            // Streaming requests go through addDownload rather than add.
            if (isStreaming) {
                requestQueue.addDownload(requestWrapper);
            } else {
                requestQueue.add(requestWrapper);
            }
        }
    }
}
