/*
 * Static, synchronized free list of Segment objects holding at most 65536 bytes, counted as 8192
 * per segment; take pops one or allocates a new one, and recycle resets one and pushes it back.
 */
package unnamed;

public final class SegmentPool2 {
    public static Segment next;
    public static long byteCount;

    public static Segment take() {
        synchronized (SegmentPool2.class) {
            if (next == null) {
                return new Segment();
            }
            Segment segment = next;
            next = segment.next;
            segment.next = null;
            byteCount -= 8192;
            return segment;
        }
    }

    public static void recycle(Segment segment) {
        // Only a segment unlinked at both ends is accepted, otherwise IllegalArgumentException;
        // shared segments are not pooled.
        if (segment.next == null && segment.prev == null) {
            if (segment.shared) {
                return;
            }
            synchronized (SegmentPool2.class) {
                // With 7 pooled, 57344 + 8192 = 65536 still fits, so an eighth is kept and a ninth
                // is dropped.
                if (byteCount + 8192 > 65536) {
                    return;
                }
                byteCount += 8192;
                segment.next = next;
                segment.limit = 0;
                segment.pos = 0;
                next = segment;
                return;
            }
        }
        throw new IllegalArgumentException();
    }
}
