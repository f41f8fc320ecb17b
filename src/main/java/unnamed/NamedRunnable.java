/*
 * Runnable base that formats a thread name once in the constructor, then renames the running
 * thread only while execute runs.
 */
package unnamed;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        this.threadName = Util.format(format, args);
    }

    public abstract void execute();

    @Override
    public final void run() {
        String previousName = Thread.currentThread().getName();
        Thread.currentThread().setName("tt_pangle_thread_" + this.threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(previousName);
        }
    }
}
