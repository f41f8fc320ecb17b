/*
 * Writes everything it receives into a Buffer and, after each write, adds that write's length to a
 * running count and reports the count, with the total size and update package, to an optional
 * listener. The one-argument constructor leaves the listener null, so bytes are still counted but
 * no progress is reported.
 */
package unnamed;

import com.bytedance.geckox.buffer.Buffer;
import com.bytedance.geckox.model.UpdatePackage;

import java.io.IOException;

public class ProgressBufferOutputStream extends BaseOutputStream {
    public Buffer buffer;
    public ProgressListener listener;
    public UpdatePackage updatePackage;
    public long totalSize;
    public long bytesWritten;

    public ProgressBufferOutputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    public ProgressBufferOutputStream(Buffer buffer, ProgressListener listener, UpdatePackage updatePackage, long size) {
        this(buffer);
        this.listener = listener;
        this.updatePackage = updatePackage;
        this.totalSize = size;
    }

    @Override
    public void close() throws IOException {
        flush();
    }

    /**
     * Does nothing, so close() only calls this and never closes the underlying buffer.
     */
    @Override
    public void flush() throws IOException {

    }

    @Override
    public void write(byte[] bytes) throws IOException {
        buffer.write(bytes);
        addBytesWritten(bytes.length);
    }

    @Override
    public void write(int b) throws IOException {
        buffer.write(b);
        addBytesWritten(1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        buffer.write(bytes, offset, length);
        addBytesWritten(length);
    }

    /**
     * Counts before the listener check, so bytesWritten stays accurate without a listener. For
     * example, writes of 3 and then 5 bytes report 3 and then 8 against totalSize.
     */
    public final void addBytesWritten(int count) {
        bytesWritten += count;
        if (listener == null) {
            return;
        }

        listener.onProgress(updatePackage, totalSize, bytesWritten);
    }
}
