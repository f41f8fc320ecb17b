/*
 * Throttles reports of a start/end time window. A report is dispatched only after the times are
 * valid, the init, report and enable checks pass, and the per-key record in a process-wide cache
 * was not used within the last 10 minutes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.apm.util.ListUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TimeWindowReporter {
    public Context context;

    /**
     * Static, so the throttle records are shared across every reporter instance in the process.
     */
    public static final ConcurrentHashMap<String, ReportRecord> entryCache = new ConcurrentHashMap<>();

    public TimeWindowReporter(Context context) {
        if (context != null) {
            // Stores the application context; with a null argument the field stays null and is
            // passed on as-is to ReportChecks.
            this.context = AppProcessUtils.getApplication(context);
        }
    }

    /**
     * Returns null for a null or empty key; otherwise it returns the cached record or caches a new
     * one built with 0L.
     */
    public final ReportRecord getOrCreateEntry(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (entryCache.containsKey(key)) {
            return entryCache.get(key);
        }
        ReportRecord entry = new ReportRecord(key, 0L);
        entryCache.put(key, entry);
        return entry;
    }

    public void report(long startTime, long endTime, boolean needInit, List<String> plugins) {
        // Rejects non-positive times and windows that end before they start; a zero-length window
        // with equal times passes.
        if (startTime <= 0 || endTime <= 0 || endTime < startTime) {
            return;
        }

        if (needInit && !ReportChecks.isInitialized(context)) {
            return;
        }

        if (!ReportChecks.canReport(context)) {
            return;
        }

        if (!AppContextHolder2.isReportEnabled()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        //同一时间戳同一插件10分钟内只允许打1个点
        ReportRecord entry = getOrCreateEntry((ListUtils.b(plugins) ? startTime + endTime + "" : startTime + endTime + TextUtils.join(",", plugins)));
        if (entry == null) {
            return;
        }

        // 10 * 60 * 1000 = 600000 ms: a record used at t blocks calls at t+300000 and allows one
        // at t+600000.
        if (currentTimeMillis - entry.lastReportTime < 10 * 60 * 1000L) {
            return;
        }
        // The time is stored before dispatch, so the window counts as used even if dispatching
        // fails.
        entry.lastReportTime = currentTimeMillis;
        ReportDispatcher.getInstance().dispatch(new TimeWindowReport(startTime, endTime, plugins));
    }
}
