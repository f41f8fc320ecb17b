// Stand-in for the network base library's request dispatcher: runs requests and downloads on two
// pools sized by the shared config of RequestQueueManager (higher priority first).
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestDispatcher {
    public static final RequestDispatcher instance = new RequestDispatcher();

    private ThreadPoolExecutor requests;
    private ThreadPoolExecutor downloads;

    private synchronized ThreadPoolExecutor pool(boolean download) {
        ThreadPoolConfig2 config = RequestQueueManager.getSharedConfig();
        if (requests == null) {
            requests = newPool(config.requestMax, config.keepAliveSeconds);
            downloads = newPool(config.downloadMax, config.keepAliveSeconds);
        }
        return download ? downloads : requests;
    }

    private static ThreadPoolExecutor newPool(int size, long keepAliveSeconds) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, keepAliveSeconds, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(11, (x, y) -> priority(y) - priority(x)));
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    private static int priority(Runnable runnable) {
        if (runnable instanceof RequestTask) {
            return ((RequestTask) runnable).getPriority();
        }
        return runnable instanceof BaseAccountRequest ? ((BaseAccountRequest) runnable).priority.ordinal() : 1;
    }

    public void enqueue(Runnable request) {
        pool(false).execute(request);
    }

    public void enqueueDownload(Runnable request) {
        pool(true).execute(request);
    }
}
