/*
 * Declares a transform that builds a byte array from the input between two indices.
 */
package unnamed;

public interface ByteTransform {
   byte[] transform(byte[] input , int startIndex , int endIndex);
}
