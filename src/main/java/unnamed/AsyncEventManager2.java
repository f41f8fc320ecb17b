/*
 * Runs one process-wide background thread that executes posted runnables and, once a time task has
 * been added, calls every registered time task with the current time every monitorIntervalMs (30 s
 * by default). The monitor runnable re-posts itself after each pass while running stays true.
 * Tasks may be added from any thread while the worker iterates them.
 */
package unnamed;

import com.bytedance.framwork.core.sdklib.thread.IMonitorTimeTask;

import java.util.concurrent.CopyOnWriteArraySet;

public class AsyncEventManager2 {

    public volatile boolean running = true;

    public static long monitorIntervalMs = 30 * 1000;

    /**
     * Each task gets its own System.currentTimeMillis() reading. An OutOfMemoryError thrown by a
     * task skips the re-post, so ticks stop until addTimeTask schedules the runnable again.
     */
    public final Runnable monitorRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                for (IMonitorTimeTask timeTask : timeTasks) {
                    timeTask.onTimeEvent(System.currentTimeMillis());
                }
                if (running) {
                    thread.postDelayed(this, monitorIntervalMs);
                }
            } catch (OutOfMemoryError ignore) {
            }
        }
    };

    /**
     * Duplicate tasks are ignored, and iteration sees a snapshot, so adding during a tick does not
     * disturb the loop.
     */
    public CopyOnWriteArraySet<IMonitorTimeTask> timeTasks = new CopyOnWriteArraySet<>();
    public AsyncThread thread;

    /**
     * Holder idiom: the instance, and with it the worker thread, is created on the first
     * getInstance call.
     */
    public static final class InstanceHolder {
        public static final AsyncEventManager2 instance = new AsyncEventManager2();
    }

    public static AsyncEventManager2 getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 添加定时任务，每隔 monitorIntervalMs 执行一次
     */
    public void addTimeTask(IMonitorTimeTask timeTask) {
        if (timeTask != null) {
            try {
                timeTasks.add(timeTask);
                if (running) {
                    // Removing before posting keeps a single pending tick and restarts the
                    // countdown: a task added 10 s into an interval moves the next tick to 40 s.
                    thread.removeCallbacks(monitorRunnable);
                    thread.postDelayed(monitorRunnable, monitorIntervalMs);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    public void post(Runnable r) {
        // Null runnables are dropped silently rather than passed to the thread.
        if (r == null) return;
        thread.post(r);
    }

    public void postDelayed(Runnable r, long delayMillis) {
        if (r == null) return;
        thread.postDelayed(r, delayMillis);
    }

    public AsyncEventManager2() {
        thread = new AsyncThread("AsyncEventManager-Thread");
        // The thread is started here, so post and postDelayed can be used as soon as construction
        // returns.
        thread.start();
    }

}
