/*
 * Runnable that takes the owning task's lock and, if that task has a listener, tells the listener
 * the task was canceled.
 */
package unnamed;

public final class CancelRunnable implements Runnable {
    public final CancelableTask owner;

    public CancelRunnable(CancelableTask cancelableTask) {
        this.owner = cancelableTask;
    }

    @Override
    public final void run() {
        // The null check and onCanceled run under one lock, so a listener change made under that
        // lock can't land between them.
        synchronized (CancelableTask.getLock(this.owner)) {
            if (CancelableTask.getListener(this.owner) != null) {
                CancelableTask.getListener(this.owner).onCanceled();
            }
        }
    }
}
