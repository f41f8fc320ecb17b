/*
 * Offers one check, isSupported, whose body throws a NullPointerException instead of returning.
 */
package unnamed;

public class StubChecker {
    public boolean isSupported() {
        throw null;
    }
}
