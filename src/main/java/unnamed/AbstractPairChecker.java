/*
 * Declares an abstract ByteString2 whose subclasses decide whether a position in it pairs with a
 * position in another ByteString2.
 */
package unnamed;

public abstract class AbstractPairChecker extends ByteString2 {
    public abstract boolean matchesPair(ByteString2 other, int offset1, int offset2);
}
