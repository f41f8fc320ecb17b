/*
 * Sets the running thread's Android priority before calling the wrapped Runnable; the priority is
 * not restored afterwards.
 */
package unnamed;

public final class PriorityRunnable2 implements Runnable {
    public final Runnable runnable;
    public final int priority;

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        this.runnable.run();
    }

    public PriorityRunnable2(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }
}
