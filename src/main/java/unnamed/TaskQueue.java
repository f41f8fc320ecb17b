/*
 * Thread-safe, unbounded FIFO wrapper: add appends, and getItems returns the same live queue for
 * callers to poll or iterate.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue<T> {

    public final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

    /**
     * ConcurrentLinkedQueue rejects null, so add(null) throws NullPointerException.
     */
    public void add(T item) {
        this.items.add(item);
    }

    public final ConcurrentLinkedQueue<T> getItems() {
        return items;
    }

}
