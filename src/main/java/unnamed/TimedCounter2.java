/*
 * Accumulates repeated int samples for one code and type pair, tracking how many were added and
 * their sum; toString writes type, code, count, total and timestamp.
 */
package unnamed;

public class TimedCounter2 {
    /**
     * Starts at 1 because the constructor's value is the first sample: a counter built with 3 has
     * count 2 and total 8 after add(5).
     */
    public int count = 1;
    public int type;
    public int code;
    public int total;
    public long timestamp;

    public TimedCounter2(int code, int value, long ts, int t) {
        this.code = code;
        total = value;
        type = t;
        timestamp = ts;
    }

    public void add(long value) {
        count++;
        // The compound assignment narrows the long sum to int.
        total += value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TimedCounter2) {
            TimedCounter2 that = (TimedCounter2) obj;
            return that.code == this.code && that.type == this.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return type + "," + code + "," + count + "," + total + "," + timestamp;
    }
}
