/*
 * Wraps another okio Sink and passes write, flush, close and timeout straight to it, so a subclass
 * can override only the calls it needs to intercept.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

public abstract class ForwardingSink2 implements Sink {

    public final Sink delegate;

    /**
     * A null delegate is rejected with IllegalArgumentException at construction, so later calls
     * always have a target.
     */
    public ForwardingSink2(Sink delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void write(Buffer buffer, long byteCount) throws IOException {
        this.delegate.write(buffer, byteCount);
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
