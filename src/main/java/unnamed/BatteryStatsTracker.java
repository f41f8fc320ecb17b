/*
 * Measures how long, and how often, a resource counted by acquire and release is in use. The first
 * acquire starts a timing segment and the last release closes it. onBack, onFront and reportStats
 * cut any open segment and restart it, so each piece is recorded with the foreground flag of its
 * moment. Each piece goes through reportDuration as a StatsSnapshot. processItem adds per-item
 * counts and clipped durations, which reportStats turns into per-ten-minute rates for the
 * subclass.
 */
package unnamed;

import com.bytedance.apm.battery.stats.IBatteryStats;
import com.bytedance.apm.thread.AsyncEventManager;

public abstract class BatteryStatsTracker<T extends LocInfoBase> extends BaseBatteryStats<T> implements IBatteryStats {
    public long startTime;
    public int count;
    public long totalDuration;
    /**
     * Nesting depth of acquire calls; segments are timed only while it is above zero.
     */
    public volatile int activeCount = 0;

    public BatteryStatsTracker(String name) {
        super(name);
    }

    public abstract void onRatesReported(double avgDuration, double avgCount);

    public abstract void recordSample(T t, long duration);

    @Override
    public void processItem(T t, long rangeStart, long rangeEnd) {
        count++;
        long itemStart = t.startTime;
        if (itemStart >= rangeStart) {
            rangeStart = itemStart;
        }
        long itemEnd = t.endTime;
        if (itemEnd > 0 && rangeEnd >= itemEnd) {
            rangeEnd = itemEnd;
        }
        recordSample(t, rangeEnd - itemStart);

        long span = rangeEnd - rangeStart;
        if (span > 0) {
            totalDuration += span;
        }
    }

    @Override
    public void reportStats(long noticeInterval, long logInterval) {
        // Zeroed before super.reportStats, so the rates reflect only what is added from here on.
        count = 0;
        totalDuration = 0;

        if (activeCount > 0 && startTime > 0) {
            long endTime = System.currentTimeMillis();
            reportDuration(endTime - startTime, isForeground);
            startTime = endTime;
        }

        super.reportStats(noticeInterval, logInterval);

        long endTime = System.currentTimeMillis();
        // 折算为每 10 分钟的占用时长
        double duration = (double) totalDuration / (double) (endTime - windowStartTime) * 60000.0 * 10.0;
        // 折算为每 10 分钟的次数
        double times = (double) count / (double) (endTime - windowStartTime) * 60000.0 * 10.0;
        onRatesReported(duration, times);
    }

    public synchronized void acquire() {
        activeCount++;
        if (activeCount == 1) {
            startTime = System.currentTimeMillis();
        }
    }

    public final void reportDuration(final long duration, final boolean foreground) {
        AsyncEventManager.e().h(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                StatsSnapshot item = new StatsSnapshot(foreground, now, BatteryStatsTracker.this.getStatsType(), duration);
                BatteryEventStore.getInstance().record(item);
            }
        });
    }

    public synchronized void release() {
        activeCount--;
        if (activeCount == 0) {
            long endTime = System.currentTimeMillis();
            reportDuration(endTime - startTime, isForeground);
            startTime = -1;
        }
    }

    @Override
    public void onBack() {
        long endTime;
        if (activeCount > 0 && startTime > 0) {
            endTime = System.currentTimeMillis();
            reportDuration(endTime - startTime, isForeground);
            startTime = endTime;
        }
        super.onBack();
    }

    @Override
    public void onFront() {
        long endTime;
        if (activeCount > 0) {
            endTime = System.currentTimeMillis();
            reportDuration(endTime - startTime, isForeground);
            startTime = endTime;
        }
        super.onFront();
    }
}
