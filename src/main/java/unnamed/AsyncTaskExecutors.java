package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * The shared executor that AsyncTaskCompat runs tasks on.
 */
public class AsyncTaskExecutors {
    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
