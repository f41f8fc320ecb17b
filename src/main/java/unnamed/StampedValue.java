/*
 * A key paired with the wall-clock time in milliseconds at which create built it.
 */
package unnamed;

public class StampedValue {
    
    public static StampedValue create(String key) {
        StampedValue value = new StampedValue();
        value.key = key;
        value.timestampMillis = System.currentTimeMillis();
        return value;
    }
    
    public String key;
    public long timestampMillis;
}
