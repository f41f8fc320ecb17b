/*
 * Holds a count, a timestamp and an index, all set at construction and read through getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimedCounter {
    public int count;
    public long timestamp;
    public int index;

    public final int getIndex() {
        return index;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getCount() {
        return count;
    }

    public TimedCounter(int count, long timestamp, int index) {
        this.count = count;
        this.timestamp = timestamp;
        this.index = index;
    }

    // Each set bit of defaultsMask replaces the matching argument with zero.
    public TimedCounter(int count, long timestamp, int index, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 5 (bits 1 and 4) gives a count of 0 and an index of 0 but
        // keeps the given timestamp; the marker argument is never read.
        this((defaultsMask & 1) != 0 ? 0 : count, (defaultsMask & 2) != 0 ? 0L : timestamp, (defaultsMask & 4) != 0 ? 0 : index);
    }
}
