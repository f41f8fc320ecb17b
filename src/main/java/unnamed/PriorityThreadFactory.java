/*
 * Creates named threads whose Android scheduling priority is chosen by a Priority2 level, for use
 * by executors. Each name is the prefix plus a number from one counter shared by every factory
 * instance. The priority is applied on the new thread itself, when it starts running.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {
    /**
     * Static, so numbering continues across all factories: a second factory's first thread may be
     * named "io-5".
     */
    public static final AtomicInteger threadNumber = new AtomicInteger(0);

    public String namePrefix;
    public Priority2 priority = Priority2.NORMAL;

    public PriorityThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public PriorityThreadFactory(String namePrefix, Priority2 priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // incrementAndGet makes the first number 1 and keeps numbers unique when threads are
        // created concurrently.
        String name = namePrefix + "-" + threadNumber.incrementAndGet();
        Thread t = new Thread(r, name) {
            @Override
            public void run() {
                // Priority2 is set inside run because setThreadPriority affects the calling thread.
                // NORMAL keeps the default.
                int p;
                if (priority == Priority2.LOW) {
                    p = Process.THREAD_PRIORITY_BACKGROUND;
                    Process.setThreadPriority(p);
                } else if (priority == Priority2.HIGH || priority == Priority2.IMMEDIATE) {
                    p = Process.THREAD_PRIORITY_DISPLAY;
                    Process.setThreadPriority(p);
                }
                super.run();
            }
        };
        return t;
    }
}
