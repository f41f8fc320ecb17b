/*
 * Holds one mutable static count that starts at 2.
 */
package unnamed;

public class DefaultValues2 {
    public static int defaultCount=2;
}
