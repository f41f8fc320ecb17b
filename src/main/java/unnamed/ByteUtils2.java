/*
 * Static byte helpers: a bounds check for offset and count, range comparison, byte-order reversal
 * for int and short, and rethrowing a checked throwable without declaring it.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtils2 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // OR-ing offset and count is negative if either one is. Subtracting instead of adding
        // avoids overflow: with length 10, offset 8 and count 3, 2 < 3 throws.
        if ((offset | count) < 0L || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", arrayLength, offset, count));
        }
    }

    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // No bounds checks are made here; the caller must make sure both ranges fit their arrays.
        for (int i = 0; i < byteCount; ++i) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }

        return true;
    }

    public static int reverseBytesInt(int i) {
        // Unsigned shifts keep the top byte from sign-extending; for example 0x11223344 becomes
        // 0x44332211.
        return (i & 255) << 24 | (i & -16777216) >>> 24 | (i & 16711680) >>> 8 | (i & '\uff00') << 8;
    }

    public static short reverseBytesShort(short s) {
        int i = s & '\uffff';
        return (short)((i & 255) << 8 | (i & '\uff00') >>> 8);
    }

    public static void throwException(Throwable t) {
        sneakyRethrow(t);
    }

    // Rethrows any throwable without declaring it, via an unchecked generic cast.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
