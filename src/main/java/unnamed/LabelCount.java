package unnamed;

/**
 * One tab of the gift panel's tab bar: its name and page type. Mutable; the fields start as null
 * and zero.
 */
public class LabelCount {
    public String name;
    public int type;
}
