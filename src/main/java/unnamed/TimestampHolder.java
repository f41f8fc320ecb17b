/*
 * Mutable holder of a timestamp set at construction and an active flag that starts false.
 */
package unnamed;

public class TimestampHolder {

    public long timestamp;
    public boolean isActive;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

}
