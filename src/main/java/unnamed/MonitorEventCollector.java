/*
 * Buffers monitor events in memory and uploads them in batches through the shared EventUploader.
 * recordEvent turns JSON into timestamped events, and addEvent flushes early when the buffer
 * reaches 200. After register, the time-task manager calls onTimeEvent, which runs the same flush.
 * While paused, events are not recorded and timed flushes are skipped.
 */
package unnamed;

import android.content.Context;

import com.bytedance.framwork.core.sdklib.thread.IMonitorTimeTask;
import com.bytedance.framwork.core.sdklib.util.ListUtils;

import java.util.LinkedList;

import org.json.JSONObject;

public class MonitorEventCollector implements IMonitorTimeTask {

    public final LinkedList<MonitorEvent> events = new LinkedList<>();
    private static final long FLUSH_TIME_INTERVAL = 120000;  // two minutes
    public EventUploader uploader;
    public long lastFlushTime = 0;
    public String appId;
    public boolean paused = false;

    public MonitorEventCollector(Context context, String appId) {
        this.uploader = EventUploader.getInstance(context);
        this.appId = appId;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void clear() {
        synchronized (events) {
            events.clear();
        }
    }

    public void addEvent(MonitorEvent event) {
        // The size is read outside the lock. When it reaches 200 the flush is forced, because
        // limit is true.
        if (events.size() >= 200) {
            flush(System.currentTimeMillis(), true);
        }
        synchronized (events) {
            events.add(event);
        }
    }

    public void register() {
        AsyncEventManager2.getInstance().addTimeTask(this);
    }

    public void recordEvent(String tag, String category, JSONObject value) {
        if (this.paused) {
            return;
        }
        if (value != null) {
            addEvent(new MonitorEvent(appId, tag, category,
                    value.toString(), System.currentTimeMillis()));
        }
    }

    public boolean flush(long timeStamp, boolean limit) {
        int size = events.size();
        // For example, 3 events with the last flush 100000 ms ago do not run, but at 130000 ms
        // they do. With 5 or more events the flush always runs.
        boolean shouldRun = size > 0 && (limit || size >= 5 || timeStamp - lastFlushTime > FLUSH_TIME_INTERVAL);
        if (shouldRun) {
            lastFlushTime = timeStamp;
            LinkedList<MonitorEvent> cachedEvents;
            // Copying and clearing under the lock means events added during the upload go into the
            // next batch.
            synchronized (events) {
                cachedEvents = new LinkedList<>(events);
                events.clear();
            }

            if (!ListUtils.a(cachedEvents)) {
                // If the upload throws, the batch has already been removed from the buffer and is
                // not re-queued.
                try {
                    uploader.upload(this.appId, cachedEvents);
                } catch (Exception e) {

                }
            }
        }
        return shouldRun;
    }

    @Override
    public void onTimeEvent(long timeStamp) {
        if (this.paused) {
            return;
        }
        flush(timeStamp, false);
    }

}
