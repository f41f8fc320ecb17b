/*
 * Adds to an AtomicLong in a compare-and-set retry loop whose sum saturates instead of wrapping;
 * once the value reaches Long.MAX_VALUE it stays there, and the old value is returned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongs {
    public static long getAndAddCapped(AtomicLong atomicLong, long delta) {
        long current, next;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return current;
            }
            next = saturatedAdd(current, delta);
        } while (!atomicLong.compareAndSet(current, next));

        return current;
    }

    public static long saturatedAdd(long current, long delta) {
        long next = current + delta;
        // Any negative sum, including one that wrapped past Long.MAX_VALUE, becomes
        // Long.MAX_VALUE.
        if (next < 0) {
            next = Long.MAX_VALUE;
        }
        return next;
    }
}
