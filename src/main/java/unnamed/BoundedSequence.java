/*
 * Adds nothing to BaseOptions; its constructor forwards both arguments unchanged.
 */
package unnamed;

public class BoundedSequence extends BaseOptions {

    public BoundedSequence(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
