/*
 * Opens a file for writing, truncating it, and holds an exclusive lock on its channel until close.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

public final class LockedFileOutput implements Closeable {
    public final FileOutputStream outputStream;
    public final FileLock lock;

    public LockedFileOutput(File file) throws IOException {
        this.outputStream = new FileOutputStream(file);
        FileLock lock;
        try {
            // lock() blocks until the whole file can be locked; if it throws, the stream is closed
            // before the rethrow so no descriptor leaks.
            lock = this.outputStream.getChannel().lock();
        } catch (Throwable t) {
            this.outputStream.close();
            throw t;
        }
        if (lock == null) {
            this.outputStream.close();
        }
        this.lock = lock;
    }

    public static LockedFileOutput open(File file) throws IOException {
        return new LockedFileOutput(file);
    }

    @Override
    public void close() throws IOException {
        // The lock is released before the stream closes, and the finally block closes the stream
        // even if release throws.
        try {
            if (this.lock != null) {
                this.lock.release();
            }
        } finally {
            this.outputStream.close();
        }
    }
}
