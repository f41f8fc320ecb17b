/*
 * Final TransformingIterator subclass whose only constructor passes null to the superclass.
 */
package unnamed;

public final class EmptyProtoBase extends TransformingIterator {

    protected EmptyProtoBase() {
        super(null);
    }

}
