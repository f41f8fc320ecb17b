/*
 * Mutable record of a timed event with timestamps, durations, stack traces and JSON sections. copy
 * makes a shallow duplicate that shares the arrays and JSON objects, reset clears per-event data
 * so the object can be reused, and start re-arms it with a new timestamp and name.
 */
package unnamed;

import org.json.JSONObject;

public class EventRecord {
    public String category;
    public JSONObject customData;
    public long duration;
    public boolean enabled = true;
    public long endTime = -1;
    public JSONObject extraParams;
    public boolean finished = false;
    public JSONObject header;
    public String name;
    public JSONObject payload;
    /**
     * Volatile so a write from one thread is visible to readers on others without locking.
     */
    public volatile boolean released = false;
    public String scene;
    public StackTraceElement[] stackTrace;
    public String tag;
    public long threadTime;
    public StackTraceElement[] rawStackTrace;
    public long timestamp = -1;
    public long wallTime;
    public boolean flagged;

    public EventRecord(long timeMills, String eventName) {
        timestamp = timeMills;
        name = eventName;
    }

    public EventRecord copy() {
        // released is not copied, so the duplicate always starts unreleased.
        final EventRecord copy = new EventRecord(timestamp, name);
        copy.endTime = endTime;
        copy.enabled = enabled;
        copy.duration = duration;
        copy.finished = finished;
        copy.threadTime = threadTime;
        copy.wallTime = wallTime;
        copy.stackTrace = stackTrace;
        copy.rawStackTrace = rawStackTrace;
        copy.category = category;
        copy.scene = scene;
        copy.tag = tag;
        copy.extraParams = extraParams;
        copy.customData = customData;
        copy.header = header;
        copy.payload = payload;
        copy.flagged = flagged;
        return copy;
    }

    /**
     * timestamp, name, endTime and flagged survive a reset; start overwrites the first three.
     */
    public void reset() {
        enabled = true;
        duration = 0;
        finished = false;
        released = false;
        threadTime = 0;
        wallTime = 0;
        stackTrace = null;
        rawStackTrace = null;
        category = null;
        scene = null;
        tag = null;
        extraParams = null;
        customData = null;
        header = null;
        payload = null;
    }

    public void start(long timeMills, String eventName) {
        this.timestamp = timeMills;
        this.name = eventName;
        this.endTime = -1;
        // Opposite of reset, which sets enabled to true.
        this.enabled = false;
    }
}
