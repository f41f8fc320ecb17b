/*
 * Closeable and Flushable wrapper that forwards flush to the delegate's a() and close to its
 * close(). delegate must be assigned first, or both throw NullPointerException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class StreamHolder implements Closeable, Flushable {
    public com.bytedance.sdk.component.b.b.a.a.e delegate;

    @Override
    public void flush() throws IOException {
        this.delegate.a();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
