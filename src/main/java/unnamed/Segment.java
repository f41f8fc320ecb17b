/*
 * Holds bytes of an array, readable from pos up to limit, as a node of a circular doubly linked
 * list; new segments get 8192 bytes. split, writeTo and compact move bytes between neighbours
 * while keeping two flags: shared means another segment uses the same array, so its bytes must not
 * be shifted, and owner means the segment may append into it. split draws small segments from
 * SegmentPool2 and compact returns merged ones there.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Returns a non-owning view of the same bytes and marks this segment shared as well, so
     * neither one later shifts the array.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    /**
     * Moves the first byteCount readable bytes into a new segment linked just before this one, so
     * prev must be set. Runs of 1024 or more share the array; shorter runs are copied into a
     * pooled segment. Example: pos 0, limit 3000, split 1000 copies 1000 bytes and this pos
     * becomes 1000.
     */
    public final Segment split(int byteCount) {
        if(byteCount > 0 && byteCount <= this.limit - this.pos) {
            Segment prefix;
            if(byteCount >= 1024) {
                prefix = this.sharedCopy();
            } else {
                prefix = SegmentPool2.take();
                System.arraycopy(this.data, this.pos, prefix.data, 0, byteCount);
            }

            prefix.limit = prefix.pos + byteCount;
            this.pos += byteCount;
            this.prev.push(prefix);
            return prefix;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    /**
     * Appends byteCount bytes to sink. If its tail lacks room, sink's bytes shift to index 0
     * first. This is refused for a shared array or when they still won't fit. Example: sink pos
     * 5000, limit 8000, 1000 bytes: 3000 shift, limit ends at 4000.
     */
    public final void writeTo(Segment sink, int byteCount) {
        if(!sink.owner) {
            throw new IllegalArgumentException();
        } else {
            if(sink.limit + byteCount > 8192) {
                if(sink.shared) {
                    throw new IllegalArgumentException();
                }

                if(sink.limit + byteCount - sink.pos > 8192) {
                    throw new IllegalArgumentException();
                }

                System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        }
    }

    /**
     * Unlinks this segment and returns its successor, or null if it was the only node.
     */
    public final Segment pop() {
        Segment result = this.next != this?this.next:null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void compact() {
        if(this.prev == this) {
            throw new IllegalStateException();
        } else if(this.prev.owner) {
            int byteCount = this.limit - this.pos;
            // A shared predecessor can't shift, so only its tail space counts. Example: prev pos
            // 100, limit 8000, unshared gives 192 + 100 = 292.
            int availableByteCount = 8192 - this.prev.limit + (this.prev.shared?0:this.prev.pos);
            if(byteCount <= availableByteCount) {
                this.writeTo(this.prev, byteCount);
                this.pop();
                SegmentPool2.recycle(this);
            }
        }
    }
}
