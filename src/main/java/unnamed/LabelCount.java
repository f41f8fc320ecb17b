/*
 * Mutable pair of a text label and an integer count, without behavior.
 */
package unnamed;

public class LabelCount {
    public String label;
    public int count;
}
