package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the current selection. Each new selection is stamped with the time it is made, and that
 * time is its id.
 */
public class SelectionDao {
    public final Map<Long, CacheKey2> items = new HashMap<>();
    public CacheKey2 selection;

    public synchronized CacheKey2 getSelection() {
        return selection;
    }

    public synchronized long select(CacheKey2 item) {
        item.timestamp = System.currentTimeMillis();
        selection = item;
        items.put(item.timestamp, item);
        return item.timestamp;
    }

    public synchronized CacheKey2 load(long id) {
        return items.get(id);
    }
}
