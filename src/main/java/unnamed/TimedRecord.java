/*
 * Record carrying a timestamp, built through a self-typed Builder so that subclass builders can
 * chain withTimestamp and still get their own type back.
 */
package unnamed;

public class TimedRecord {
    public long timestamp;

    public TimedRecord(Builder builder) {
        timestamp = builder.timestamp;
    }

    public static abstract class Builder<T extends Builder<T>> {
        public long timestamp;

        public T withTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return self();
        }

        public abstract T self();
    }
}
