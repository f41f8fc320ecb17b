/*
 * Holds an immutable name; the constructor's boolean argument is not stored.
 */
package unnamed;

public class NamedValue {

    public final String name;

    public NamedValue(String name, boolean mandatory) {
        this.name = name;
    }
}
