/*
 * An okio Timeout that forwards every query and setting to a replaceable delegate, so holders of
 * this wrapper see whichever timeout is currently set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public class DelegatingTimeout extends Timeout {

    public Timeout delegate;

    public DelegatingTimeout(Timeout delegate) {
        // A null delegate is rejected here and in setDelegate, so the forwarding calls never see
        // null.
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
    }

        @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public Timeout timeout(long duration, TimeUnit unit) {
        return delegate.timeout(duration, unit);
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

        @Override
    public void throwIfReached() throws IOException {
        delegate.throwIfReached();
    }

        public final DelegatingTimeout setDelegate(Timeout delegate) {
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
        // Returns this wrapper, whereas the forwarded setters return the delegate's own result.
        return this;
    }

        public final Timeout getDelegate() {
        return delegate;
    }
}
