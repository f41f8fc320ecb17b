/*
 * Read-only indexed access to bytes; valid indexes run from 0 to size() - 1.
 */
package unnamed;

public interface ByteSequence {
    byte byteAt(int index);

    int size();
}
