package unnamed;

/**
 * A collection of unused segments. This pool is a thread-safe static singleton.
 */
public final class SegmentPool {
    /**
     * The maximum number of bytes to pool.
     */
    static final long MAX_SIZE = 64 * 1024; // 64 KiB.

    /**
     * Singly-linked list of segments.
     */
    public static Segment head;

    /**
     * Total bytes in this pool.
     */
    public static long byteCount;

    public static void recycle(Segment segment) {
        // Only segments unlinked from any list may be pooled.
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        if (segment.shared) return; // This segment cannot be recycled.
        synchronized (SegmentPool.class) {
            // Every segment counts as 8192 bytes, so a full pool holds 8 segments (64 KiB / 8192).
            if (byteCount + 8192L > MAX_SIZE) return; // Pool is full.
            byteCount += 8192L;
            segment.next = head;
            // Reset so a taken segment starts empty.
            segment.pos = segment.limit = 0;
            head = segment;
        }
    }


    public static Segment take() {
        synchronized (SegmentPool.class) {
            if (head != null) {
                Segment result = head;
                head = result.next;
                // Detached here so the caller can later pass it back to recycle.
                result.next = null;
                byteCount -= 8192L;
                return result;
            }
        }
        return new Segment(); // Pool is empty. Don't zero-fill while holding a lock.
    }
}
