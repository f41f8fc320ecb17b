/*
 * Starts an AsyncTask through one executor object chosen once when the class loads. On Honeycomb
 * and later the task goes to executeOnExecutor with the executor from
 * AsyncTaskExecutors.getExecutor(); before that it goes to plain execute. The static execute
 * forwards to that object.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskCompat {
    static {
        // The field declared below has no initializer, so the value set here stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            executor = new HoneycombExecutor();
        } else {
            executor = new LegacyExecutor();
        }
    }
    public static LegacyExecutor executor;
    public static <T> void execute(AsyncTask<T, ?, ?> task, T... params) {
        executor.execute(task, params);
    }


    public static class LegacyExecutor {
        public LegacyExecutor() {
            super();
        }

        public<T> void execute(AsyncTask<T, ?, ?> task, T ... params) {
            // A Throwable thrown while starting the task is dropped here, so callers see no
            // failure.
            try {
                task.execute(params);
            }
            catch(Throwable exception) {
            }
        }
    }

    @TargetApi(value = Build.VERSION_CODES.HONEYCOMB)
    public static class HoneycombExecutor extends LegacyExecutor {
        public HoneycombExecutor() {
            super();
        }

        @Override
        public<T> void execute(AsyncTask<T, ?, ?> task, T ... params) {
            try {
                task.executeOnExecutor(AsyncTaskExecutors.getExecutor(), params);
            }
            catch(Throwable exception) {
            }
        }
    }

}
