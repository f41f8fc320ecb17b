package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class RangeDataSource extends DataSource {
    public final long end;
    public final long start;
    public final DataSource source;

    public RangeDataSource(DataSource dataSource, long j, long j2) {
        this.source = dataSource;
        // end is clamped as well, so the range never runs past the source. For example, start 90
        // and length 20 on a 100-long source give end 100 and getLength 10.
        this.start = clamp(j);
        this.end = clamp(this.start + j2);
    }
    
    @Override
    public final long getLength() {
        return this.end - this.start;
    }

    @Override
    public final InputStream openInputStream(long j, long j2) throws IOException {
        long clamp = Math.min(clamp(this.start + j), this.end);
        long clamp2 = Math.min(clamp(clamp + j2), this.end);
        return this.source.openInputStream(clamp, clamp2 - clamp);
    }
    
    @Override
    public final void close() throws IOException {
        // Nothing to do
    }

    /**
     * Keeps j within 0..source length. With a 100-long source, -5 becomes 0 and 130 becomes 100.
     */
    public final long clamp(long j) {
        if (j < 0) {
            return 0;
        }
        return j > this.source.getLength() ? this.source.getLength() : j;
    }
}
