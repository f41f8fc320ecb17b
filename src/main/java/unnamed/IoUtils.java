/*
 * Closes streams and zip files without letting a close failure escape, and sets file permissions.
 * The three close methods all route to closeQuietly, so a null argument is skipped and an
 * IOException from close is dropped.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Closing helpers that tolerate null and swallow the IOException of close, and chmod.
 */
public final class IoUtils {
    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeStream(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeZipFile(ZipFile zipFile) {
        closeQuietly(zipFile);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a runtime exception thrown by close still reaches the
        // caller.
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Failure is reported as ErrnoException, which callers must handle.
     */
    public static void chmod(String path, int mode) throws ErrnoException {
        Os.chmod(path, mode);
    }
}
