/*
 * Mutable holder for one elapsed duration in milliseconds, given at construction.
 */
package unnamed;

public class ElapsedTime {
    public long elapsedMillis;

    public ElapsedTime(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }
}
