/*
 * Static, stateless helpers for byte arrays and primitive values: comparing array ranges, checking
 * offset and count bounds, rethrowing any Throwable unchecked, and swapping byte order.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtils3 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static boolean rangeEquals(byte[] segmentBytes, int segmentPos, byte[] bytesTarget, int bytesOffset,
            int bytesLimit) {
        // bytesLimit is a count, not an end index: a count of zero returns true, and a range
        // running past either array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < bytesLimit; i++) {
            if (segmentBytes[i + segmentPos] != bytesTarget[i + bytesOffset]) {
                return false;
            }
        }
        return true;
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values is negative if either one is negative, and subtracting from size
        // avoids overflow. Example: size 10 and offset 4 accept a byteCount of at most 6.
        if ((offset | byteCount) >= 0 && offset <= size && size - offset >= byteCount) {
            return;
        }
        throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
    }

    public static void rethrow(Throwable t) {
        throwUnchecked(t);
        // Never reached, since throwUnchecked always throws.
        throw null;
    }

    public static <T extends Throwable> void throwUnchecked(Throwable t) throws T{
        // The cast is unchecked, so the caller infers T freely and a checked exception escapes
        // without being declared.
        throw (T)t;
    }

    public static int reverseInt(int i) {
        // Reverses the byte order, so 0x11223344 becomes 0x44332211.
        return ((i & 255) << 24) | ((-16777216 & i) >>> 24) | ((16711680 & i) >>> 8) | ((65280 & i) << 8);
    }

    public static long reverseLong(long v) {
        return ((255 & v) << 56) | ((-72057594037927936L & v) >>> 56) | ((71776119061217280L & v) >>> 40) | ((280375465082880L & v) >>> 24) | ((1095216660480L & v) >>> 8) | ((4278190080L & v) << 8) | ((16711680 & v) << 24) | ((65280 & v) << 40);
    }

    public static short reverseShort(short s) {
        return (short) (((s & 255) << 8) | ((65280 & s) >>> 8));
    }
}
