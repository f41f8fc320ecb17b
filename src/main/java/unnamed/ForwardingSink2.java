package unnamed;

import com.bytedance.sdk.component.net.io.DataSink;

import java.io.IOException;

/**
 * Sink that passes every call to delegate. Subclasses override only the calls they change.
 */
public abstract class ForwardingSink2 implements DataSink {

    public final DataSink delegate;

    public ForwardingSink2(DataSink delegate) {
        // A null delegate is rejected here, so the forwarding methods never need to check for it.
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    @Override
    public IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void write(DataBuffer buffer, long byteCount) throws IOException {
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
        // For example, "MySink(" followed by the delegate's own string and ")".
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
