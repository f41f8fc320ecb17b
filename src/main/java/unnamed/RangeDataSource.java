/*
 * Exposes a window of another DataSource as a DataSource of its own, with offsets counted from the
 * window's start. The constructor clamps start and end to the wrapped source's length, so the
 * window can be shorter than requested. Each read is clamped to the window and then forwarded to
 * the wrapped source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class RangeDataSource extends DataSource {
    public final long end;
    public final long start;
    public final DataSource source;

    public RangeDataSource(DataSource dataSource, long start, long length) {
        this.source = dataSource;
        this.start = clamp(start);
        // With a 100-long source, start 90 and length 30 give end 100, so getLength returns 10.
        this.end = clamp(this.start + length);
    }
    
    @Override
    public final long getLength() {
        return this.end - this.start;
    }

    @Override
    public final InputStream openInputStream(long offset, long length) throws IOException {
        // With start 10 and end 50, offset 30 and length 40 give 40 and 50, so 10 bytes are read
        // from position 40 of the source.
        long clamp = Math.min(clamp(this.start + offset), this.end);
        long clamp2 = Math.min(clamp(clamp + length), this.end);
        return this.source.openInputStream(clamp, clamp2 - clamp);
    }
    
    @Override
    public final void close() throws IOException {
        // Nothing to do
    }

    /**
     * Keeps position within 0..source length. With a 100-long source, -5 becomes 0 and 130 becomes 100.
     */
    public final long clamp(long position) {
        if (position < 0) {
            return 0;
        }
        return position > this.source.getLength() ? this.source.getLength() : position;
    }
}
