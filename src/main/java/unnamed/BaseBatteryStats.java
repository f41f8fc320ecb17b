package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The battery stats of one kind of held resource: its holds (items), the app's front or back state
 * and the window the rates cover, which restarts at each switch. reportStats hands processItem each
 * hold that overlaps the window, with the window's bounds, and drops those that ended before it.
 */
public abstract class BaseBatteryStats<T extends LocInfoBase> {
    public final String statsType;
    public volatile boolean isForeground;
    public long windowStartTime = System.currentTimeMillis();
    public final List<T> items = new CopyOnWriteArrayList<>();

    public BaseBatteryStats(String statsType) {
        this.statsType = statsType;
    }

    public String getStatsType() {
        return statsType;
    }

    public abstract void processItem(T t, long rangeStart, long rangeEnd);

    public void reportStats(long noticeInterval, long logInterval) {
        long now = System.currentTimeMillis();
        for (T item : items) {
            if (item.endTime > 0 && item.endTime < windowStartTime) {
                items.remove(item);
            } else {
                processItem(item, windowStartTime, now);
            }
        }
    }

    public void onBack() {
        isForeground = false;
        windowStartTime = System.currentTimeMillis();
    }

    public void onFront() {
        isForeground = true;
        windowStartTime = System.currentTimeMillis();
    }
}
