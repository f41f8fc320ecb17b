// Stand-in for Guava's collection argument checks (package-private in Guava, so the served Guava
// doesn't offer them): a size must not be negative.
package unnamed;

public class CollectionPreconditions {
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
