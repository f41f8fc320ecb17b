/*
 * Process-wide single holder that keeps one CachedItem for at most ten seconds. setCachedItem
 * records the time, and getCachedItem checks the item's age and drops it once stale.
 */
package unnamed;

import androidx.annotation.Nullable;

public class CachedItemHolder {
    public static volatile CachedItemHolder instance;

    public volatile CachedItem cachedItem;
    public long cachedTime;

    public static CachedItemHolder getInstance() {
        if (instance == null) {
            synchronized (CachedItemHolder.class) {
                if (instance == null) {
                    instance = new CachedItemHolder();
                }
            }
        }
        return instance;
    }

    public void clear() {
        cachedItem = null;
        cachedTime = 0;
    }

    public void setCachedItem(CachedItem cachedItem) {
        this.cachedItem = cachedItem;
        this.cachedTime = System.currentTimeMillis();
    }

    /**
     * Math.abs makes an item stamped up to 10000 ms in the future count as fresh too. Before any
     * set, or after clear, cachedTime is 0, so the age is huge and null comes back.
     */
    @Nullable
    public CachedItem getCachedItem() {
        if (Math.abs(System.currentTimeMillis() - cachedTime) <= 10000) {
            return cachedItem;
        } else {
            cachedItem = null;
            return null;
        }
    }
}
