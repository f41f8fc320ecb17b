/*
 * Holds a single public, mutable name set by the constructor.
 */
package unnamed;

public class NamedItem {

    public String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
