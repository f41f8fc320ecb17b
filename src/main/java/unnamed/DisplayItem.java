/*
 * Mutable holder of one item's label, weight, style, hint, enabled flag.
 */
package unnamed;

public class DisplayItem {
    public String label;
    public float weight;
    public DisplayStyle style;
    public String hint;
    public boolean enabled;
}
