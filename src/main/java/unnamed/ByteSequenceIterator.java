/*
 * Iterates a byte string forward one byte at a time; the size is read once at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteSequenceIterator extends ByteIterator {
   public final ByteString2 bytes;
   public int position = 0;
   public final int size;

   public ByteSequenceIterator(ByteString2 bytes) {
      this.bytes = bytes;
      this.size = this.bytes.size();
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.size;
   }

   @Override
   public final byte nextByte() {
      int index = this.position;
      if (index < this.size) {
         this.position = index + 1;
         return this.bytes.byteAt(index);
      } else {
         // At the end, position is left unchanged, so hasNext stays false and each further call
         // throws.
         throw new NoSuchElementException();
      }
   }
}
