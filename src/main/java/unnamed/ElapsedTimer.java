/*
 * Times one interval in nanoseconds: call start once, then exactly one of stop or abort, and
 * either of those releases readyLatch so another thread can wait on it before reading the two
 * timestamps.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class ElapsedTimer {
    public long endNanos = -1;
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * -1 means not started; start throws if it is called a second time, and stop or abort throws
     * while the value is still -1.
     */
    public long startNanos = -1;

    public void abort() {
        if (this.endNanos != -1 || this.startNanos == -1) {
            throw new IllegalStateException();
        }
        // An end time before the start time marks the measurement as aborted.
        this.endNanos = this.startNanos - 1;
        this.readyLatch.countDown();
    }

    public void start() {
        if (this.startNanos != -1) {
            throw new IllegalStateException();
        }
        this.startNanos = System.nanoTime();
    }

    public void stop() {
        if (this.endNanos != -1 || this.startNanos == -1) {
            throw new IllegalStateException();
        }
        this.endNanos = System.nanoTime();
        this.readyLatch.countDown();
    }
}
