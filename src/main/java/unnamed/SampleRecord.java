/*
 * Mutable sample of a timestamp, a count and four doubles; reset zeroes every field, count
 * included.
 */
package unnamed;

public class SampleRecord {
    public long timestamp;
    public double valueC;
    public long count;
    public double valueD;
    public double valueE;
    public double valueF;

    public SampleRecord(long ts, double a, double b, double c, double d) {
        timestamp = ts;
        valueC = a;
        // Count starts at 1 because the constructor receives one sample's values.
        count = 1;
        valueD = b;
        valueE = c;
        valueF = d;
    }

    public void reset() {
        timestamp = 0;
        valueC = 0;
        count = 0;

        valueD = 0;
        valueE = 0;
        valueF = 0;
    }
}
