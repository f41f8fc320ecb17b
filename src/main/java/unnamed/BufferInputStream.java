/*
 * Exposes a Buffer as an InputStream, passing every read and skip straight to the Buffer, so the
 * stream's position is the Buffer's own position. mark stores that position and reset moves the
 * Buffer back to it, with no read limit applied.
 */
package unnamed;

import com.bytedance.geckox.buffer.Buffer;

import java.io.IOException;
import java.io.InputStream;

public class BufferInputStream extends InputStream {

    public Buffer buffer;
    public long markPosition;

    public BufferInputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() throws IOException {
        // Remaining bytes are length minus position, and a value above Integer.MAX_VALUE, such as
        // 3,000,000,000, is clamped to Integer.MAX_VALUE because available returns an int.
        long longValue = buffer.length() - buffer.position();
        if (longValue > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        return (int) longValue;
    }

    /**
     * Closing does nothing, so the Buffer stays usable after this stream is closed.
     */
    @Override
    public void close() throws IOException {
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readlimit) {
        try {
            // mark cannot throw IOException, so a failure reading the position is rethrown
            // unchecked.
            markPosition = buffer.position();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return this.buffer.read(buffer);
    }

    @Override
    public synchronized void reset() throws IOException {
        this.buffer.position(markPosition);
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return buffer.skip(byteCount);
    }

    @Override
    public int read(byte[] buffer, int offset, int byteCount) throws IOException {
        return this.buffer.read(buffer, offset, byteCount);
    }

    @Override
    public int read() throws IOException {
        return this.buffer.read();
    }

}
