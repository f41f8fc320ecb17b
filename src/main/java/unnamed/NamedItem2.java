/*
 * DependencyException subclass adding nothing; the name goes straight to super.
 */
package unnamed;

public class NamedItem2 extends DependencyException {
    public NamedItem2(String name) {
        super(name);
    }
}
