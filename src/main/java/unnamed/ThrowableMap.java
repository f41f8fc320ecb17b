package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * The suppressed exceptions of each throwable; a throwable's entry goes away once the throwable
 * itself is collected.
 */
public final class ThrowableMap {
    public final Map<Throwable, List<Throwable>> map = new WeakHashMap<>();

    /**
     * Returns the throwable's list; with createOnAbsent, a throwable that has none gets an empty one,
     * otherwise it gets null.
     */
    public synchronized List<Throwable> get(Throwable throwable, boolean createOnAbsent) {
        List<Throwable> list = map.get(throwable);
        if (list == null && createOnAbsent) {
            list = new Vector<>(2);
            map.put(throwable, list);
        }
        return list;
    }
}
