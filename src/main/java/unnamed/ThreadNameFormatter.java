/*
 * Formats a thread as "Thread: " followed by its name, e.g. "Thread: main".
 */
package unnamed;

import com.ss.android.agilelogger.formatter.thread.ThreadFormatter;

public class ThreadNameFormatter implements ThreadFormatter {
    @Override
    public String format(Thread thread) {
        return new StringBuffer().append("Thread: ").append(thread.getName()).toString();
    }
}
