package unnamed;

/**
 * The name of a gift as a display text refers to it.
 */
public class NameRef {
    public String key;
    public String value;
}
