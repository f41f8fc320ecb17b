/*
 * Delegates InputStream calls to a wrapped stream, and for each call that can throw IOException it
 * passes the exception to onIoError before rethrowing that same exception. mark and markSupported
 * pass straight through without the hook. The wrapped field is public and non-final, so it can be
 * swapped after construction, and every call reads it afresh.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ErrorReportingInputStream extends InputStream {

    public InputStream wrapped;

    /**
     * A null stream is accepted here and then fails with NullPointerException on first use, which
     * onIoError does not see.
     */
    public ErrorReportingInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        try {
            return wrapped.available();
        } catch (IOException e) {
            onIoError(e);
            // Callers still see the original failure; if onIoError itself throws a runtime
            // exception, that exception replaces it.
            throw e;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        try {
            wrapped.close();
        } catch (IOException e) {
            onIoError(e);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public synchronized void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        try {
            // Forwards to the wrapped stream's own one-argument read, so that stream's version
            // runs instead of this class's three-argument one.
            return wrapped.read(buffer);
        } catch (IOException e) {
            onIoError(e);
            throw e;
        }
    }

    /**
     * The synchronized modifier locks this wrapper, not the wrapped stream.
     */
    @Override // java.io.InputStream
    public synchronized void reset() throws IOException {
        try {
            wrapped.reset();
        } catch (IOException e) {
            onIoError(e);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public long skip(long byteCount) throws IOException {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            onIoError(e);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            onIoError(e);
            throw e;
        }
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            onIoError(e);
            throw e;
        }
    }

    // Hook for subclasses, called before an I/O error is rethrown.
    public void onIoError(IOException e) {
    }
}
