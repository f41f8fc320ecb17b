/*
 * The single enum constant is the process-wide holder, and its copy-on-write list lets a consumer
 * be added while another thread walks the list.
 */
package unnamed;

import com.bytedance.platform.godzilla.common.UncaughtExceptionConsumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the consumers registered for uncaught exceptions.
 */
public enum CrashMonitor {
    INSTANCE;

    private final List<UncaughtExceptionConsumer> consumers = new CopyOnWriteArrayList<>();

    public void addUncaughtExceptionConsumer(UncaughtExceptionConsumer consumer) {
        consumers.add(consumer);
    }
}
