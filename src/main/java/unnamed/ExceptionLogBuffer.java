/*
 * Buffers tag and stack pairs and reports them through the exception monitor on the async event
 * thread once the monitoring delegate has started. add and the flush task share the entries list
 * under its own lock. The disabled flag stops both add and flush after a flush sees the delegate
 * started.
 */
package unnamed;

import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.apm.thread.AsyncEventManager;
import com.bytedance.article.common.monitor.stack.ExceptionMonitorManager;

import java.util.LinkedList;

/**
 * 异常上报缓存buffer
 */
public class ExceptionLogBuffer {
    private final static int MAX_BUFFER_COUNT = 40;
    public final LinkedList<LogEntry> entries = new LinkedList<>();
    public volatile boolean disabled = false;

    public ExceptionLogBuffer() {

    }

    public void add(final String tag, final String stack) {
        if (disabled) return;
        synchronized (entries) {
            // Trimming happens before the add and only above 40, so the list settles at 41
            // entries: at 41, the oldest is polled and one is added.
            if(entries.size() > MAX_BUFFER_COUNT) {
                entries.poll();
            }
            entries.add(new LogEntry(tag, stack));
        }
    }

    public void flush() {
        if (disabled) return;
        if (ApmDelegate.getInstance().isStarted()) {
            // The flag is set before the task runs, so entries added from now on are dropped. If
            // the delegate has not started yet, the flag stays false and a later flush can retry.
            disabled = true;
        }
        AsyncEventManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!ApmDelegate.getInstance().isStarted()) {
                        return;
                    }

                    LinkedList<LogEntry> buffer = new LinkedList<>();
                    // The list is copied and cleared under the lock and reported outside it, so
                    // add never waits on the report calls.
                    synchronized (entries) {
                        buffer.addAll(entries);
                        entries.clear();
                    }

                    while (!buffer.isEmpty()) {
                        LogEntry entry = buffer.poll();
                        if (entry != null) {
                            ExceptionMonitorManager.getInstance().reportException(entry.key, entry.value, null, false);
                        }
                    }

                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }
}
