/*
 * Thread factory that puts every thread in one group named from the suffix and names each thread
 * with the prefix and a counter starting at 1. Threads are always made non-daemon.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PangleThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final int priority;
    public final ThreadGroup group;
    public final String threadNamePrefix;

    public PangleThreadFactory(int priority, String suffix) {
        this.priority = priority;
        StringBuilder groupName = new StringBuilder("tt_pangle_group_");
        groupName.append(suffix);
        this.group = new ThreadGroup(groupName.toString());
        StringBuilder threadName = new StringBuilder("tt_pangle_thread_");
        threadName.append(suffix);
        this.threadNamePrefix = threadName.toString();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        StringBuilder name = new StringBuilder();
        name.append(this.threadNamePrefix);
        name.append("_");
        // Example: suffix "io" gives tt_pangle_thread_io_1, then tt_pangle_thread_io_2, unique
        // across threads within this factory.
        name.append(this.threadCounter.getAndIncrement());
        Thread thread = new Thread(this.group, runnable, name.toString());
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }

        // Only a requested priority of 1 is applied directly. Otherwise the priority inherited
        // from the creating thread decides: 5 stays 5 and any other value becomes 3. For example,
        // a creator at priority 10 yields 3.
        if (this.priority == 1) {
            thread.setPriority(1);
        } else if (thread.getPriority() != 5) {
            thread.setPriority(3);
        } else {
            thread.setPriority(5);
        }

        return thread;
    }
}
