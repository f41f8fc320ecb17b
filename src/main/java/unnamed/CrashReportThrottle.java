/*
 * Throttles crash reports with a time window: shouldBlock records each timestamped key, and once
 * the queue already holds the configured limit of events inside the window, the static flag is
 * raised for the rest of that window and a main-thread Handler clears it afterwards. Every method
 * that touches the queue or the flag synchronizes on the singleton.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * 在一个时间窗口内, 如果上报数量达到阈值, 在剩余时间窗口内对所有上报流程进行拦截
 */
public class CrashReportThrottle {

    public static volatile CrashReportThrottle INSTANCE;
    public static volatile boolean sBlocked = false;
    public static volatile long sBlockDurationMs = 0;

    public final CrashReportConfig mConfig = AdSdkManager.getCrashReportConfig();

    public final Queue<TimedEntry> mRecentEvents = new LinkedList<>();

    public Handler mHandler;

    public static CrashReportThrottle getInstance() {
        if (INSTANCE == null) {
            synchronized (CrashReportThrottle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashReportThrottle();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 设置阻塞标志
     */
    public synchronized boolean shouldBlock(String key) {
        boolean blocked;
        // Example with limit 3 and a 10000 ms window: events at 0, 2000 and 4000 ms fill the
        // queue; a call at 6000 ms is 6000 ms past the oldest, so it blocks and a reset is posted
        // 4000 ms later. A call under the limit clears the flag at once.
        blocked = recordAndCheckLimit(key);
        if (blocked) {
            setBlocked(true);
            // Uses the remaining window that recordAndCheckLimit has just stored.
            scheduleReset(sBlockDurationMs);
        } else {
            setBlocked(false);
        }
        return sBlocked;
    }

    /**
     * 查询阻塞标志
     */
    public synchronized boolean isBlocked() {
        return sBlocked;
    }

    public final synchronized void setBlocked(boolean blocked) {
        sBlocked = blocked;
    }

    public final synchronized void setBlockDuration(long duration) {
        sBlockDurationMs = duration;
    }

    public final synchronized boolean recordAndCheckLimit(String key) {
        long now = System.currentTimeMillis();
        final int limit = mConfig.getReportLimit();
        final long windowTime = mConfig.getReportWindowMs();
        boolean exceedFlag = false;
        // The non-empty check queues the first event even with a limit of zero or less. Blocked
        // events are not queued, and an expired oldest entry is swapped for the new one, so the
        // queue stays at the limit size.
        if (mRecentEvents.size() > 0 && mRecentEvents.size() >= limit) {
            TimedEntry earliest = mRecentEvents.peek();
            // abs keeps the elapsed time positive if the clock went backwards.
            long timePass = Math.abs(now - TimedEntry.getTimestamp(earliest));
            if (timePass > windowTime) {
                mRecentEvents.poll();
                mRecentEvents.offer(new TimedEntry(now, key));
            } else {
                exceedFlag = true;
                setBlockDuration(windowTime - timePass);
            }
        } else {
            mRecentEvents.offer(new TimedEntry(now, key));
        }
        return exceedFlag;
    }

    public final synchronized void scheduleReset(long delay) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBlocked(false);
            }
        }, delay);
    }

    public static class TimedEntry {
        public final long timestamp;
        public final String key;

        public TimedEntry(long timestamp, String key) {
            this.timestamp = timestamp;
            this.key = key;
        }

        public static long getTimestamp(TimedEntry timedEntry) {
            return timedEntry.timestamp;
        }

        public static String getKey(TimedEntry timedEntry) {
            return timedEntry.key;
        }
    }

    // 找出出现频次最高的key
    public synchronized String getMostFrequentKey() {
        final Map<String, Integer> invokeCount = new HashMap<>();
        for (TimedEntry entry : mRecentEvents) {
            if (invokeCount.containsKey(TimedEntry.getKey(entry))) {
                invokeCount.put(TimedEntry.getKey(entry), invokeCount.get(TimedEntry.getKey(entry)) + 1);
            } else {
                invokeCount.put(TimedEntry.getKey(entry), 1);
            }
        }

        int maxCount = Integer.MIN_VALUE;
        String mostFrequentKey = "";

        // The strict comparison keeps the first key reached among equal counts, in the map's
        // unspecified iteration order; with an empty queue the loop never runs and the initial
        // value is returned.
        for (String key : invokeCount.keySet()) {
            int value = invokeCount.get(key);
            if (maxCount < value) {
                mostFrequentKey = key;
                maxCount = value;
            }
        }
        return mostFrequentKey;
    }
}
