/*
 * Tracks CPU active time under the stats key cpu_active_time, split between foreground and
 * background. collect adds the monotonic-time delta since the last accepted sample and moves
 * lastTimestamp only when that delta is positive. Records convert CPU ticks to milliseconds at a
 * fixed 100 ticks per second.
 */
package unnamed;

public class CpuActiveTimeMonitor extends BaseStatsMonitor {
    /**
     * Starts at 0, so the first collect adds the whole monotonic time counted from 0.
     */
    public long lastTimestamp = 0;

    @Override
    public void collect(boolean foreground) {
        long now = ProcessStats.getMonotonicTime();
        long time = now - lastTimestamp;
        if (time > 0) {
            accumulate(foreground, time);
            lastTimestamp = now;
        }
    }

    public CpuActiveTimeMonitor() {
        super("cpu_active_time");
    }

    @Override
    public void onBack() {
        // Runs before super.onBack, so update sees isForeground as it stands before the base class
        // handles the switch.
        update(isForeground);
        super.onBack();
    }

    @Override
    public void onFront() {
        update(isForeground);
        super.onFront();
    }

    @Override
    public void updateStatsRet(StatsRecord record, StatsSnapshot snapshot) {
        if (snapshot.isForeground()) {
            // The integer division happens before the multiply. For example, 250 ticks gives
            // 250/100 = 2, then 2000 ms, so the 50-tick remainder is dropped.
            record.addForegroundTime((snapshot.getCpuTicks() / getTicksPerSecond()) * 1000);
        } else {
            record.addBackgroundTime((snapshot.getCpuTicks() / getTicksPerSecond()) * 1000);
        }
    }

    public final long getTicksPerSecond() {
        return 100;
    }
}
