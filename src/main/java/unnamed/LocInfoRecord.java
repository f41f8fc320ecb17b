/*
 * Records one event's request with its timing and thread details, and renders it as text or as a
 * JSON object.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 事件的记录体
 */
public class LocInfoRecord extends LocInfoBase {
    public String request;

    public LocInfoRecord() {
    }

    @Override
    public String toString() {
        return "LocInfo{"
                + "request=" + request
                + ", startTime=" + startTime
                + ", endTime=" + endTime
                + ", threadName=" + threadName
                + ", threadStack=" + getThreadStack()
                + '}';
    }

    @Nullable
    public JSONObject toJson() {
        // Any Throwable while building yields null rather than a partial object.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("start_time", startTime);
            jsonObject.put("end_time", endTime);
            jsonObject.put("thread_name", threadName);
            jsonObject.put("thread_stack", getThreadStack());
            // org.json drops a key whose value is null, so a null request leaves no request entry.
            jsonObject.put("request", request);
            return jsonObject;
        } catch (Throwable t) {
            return null;
        }
    }
}
