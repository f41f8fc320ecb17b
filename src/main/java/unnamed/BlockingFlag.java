package unnamed;

public class BlockingFlag {
    public volatile boolean mSignaled;

    public BlockingFlag() {
    }

    /**
     * Loops on the flag so a spurious wakeup cannot return early. Returns at once if the flag is
     * already signaled.
     */
    public synchronized void await() throws InterruptedException {
        while (!mSignaled) {
            wait();
        }
    }

    public synchronized void reset() {
        mSignaled = false;
    }

    public synchronized void signal() {
        boolean signaled = mSignaled;
        mSignaled = true;
        // Wakes every waiter, on the false-to-true transition.
        if (!signaled) {
            notifyAll();
        }
    }

    /**
     * Sets or clears the flag; setting it wakes the waiting threads.
     */
    public synchronized void setSignaled(boolean signales) {
        if (signales) {
            signal();
        } else {
            reset();
        }
    }
}
