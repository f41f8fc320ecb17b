/*
 * Sends analytics events through AppLog.onEventV3 as a JSON object built from filter params and
 * event params. One shared instance holds filters keyed by class in a concurrent map. sendLog
 * merges the filters in argument order, so a later filter overwrites an earlier one on a shared
 * key. The other send methods pass straight to sendLog with params or filters left out.
 */
package unnamed;

import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.ss.android.common.applog.AppLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Sends the live part's events. Each filter argument adds its params: a class stands for the
 * filter kept under it, an ILiveLogFilter for itself. The event's own params go last and win.
 */
public class LiveLogFilterManager {
    private static final LiveLogFilterManager INSTANCE = new LiveLogFilterManager();

    private final Map<Class<?>, ILiveLogFilter> filters = new ConcurrentHashMap<>();

    public static LiveLogFilterManager getInstance() {
        return INSTANCE;
    }

    public ILiveLogFilter getFilter(Class<?> key) {
        return this.filters.get(key);
    }

    public void sendLog(String event, Map<String, ?> params, Object... filters) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Object filter : filters) {
            // An argument that is neither a Class nor an ILiveLogFilter, or a class with no filter
            // kept under it, yields null and adds nothing.
            ILiveLogFilter logFilter = filter instanceof Class ? getFilter((Class<?>) filter)
                    : filter instanceof ILiveLogFilter ? (ILiveLogFilter) filter : null;
            if (logFilter != null) {
                map.putAll(logFilter.getMap());
            }
        }
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Each value is turned into a string with String.valueOf, so a null value is sent
                // as the text "null". The LinkedHashMap keeps keys in the order they were first
                // put.
                map.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        AppLog.onEventV3(event, new JSONObject(map));
    }

    public void sendRequest(String event, Map<String, ?> params, Object... filters) {
        sendLog(event, params, filters);
    }

    public void report(String event, Map<String, ?> params, Object... filters) {
        sendLog(event, params, filters);
    }

    public void logEvent(String event, Map<String, ?> params) {
        sendLog(event, params);
    }

    public void sendEvent(String event, Object... filters) {
        sendLog(event, null, filters);
    }

    public void sendLogWithoutParams(String event, Object... filters) {
        sendLog(event, null, filters);
    }
}
