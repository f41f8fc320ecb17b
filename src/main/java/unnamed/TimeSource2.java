/*
 * Each getTimeMillis call throws a NullPointerException; throw null raises one.
 */
package unnamed;

public class TimeSource2 {
    public long getTimeMillis() {
        throw null;
    }
}
