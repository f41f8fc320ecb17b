/*
 * Hands a task's result to the dispatcher's success listener, checking and calling the listener
 * while holding the dispatcher's lock.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final OnSuccessDispatcher handler;
    public final PendingTask result;

    public CallbackRunnable(OnSuccessDispatcher handler, PendingTask result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (OnSuccessDispatcher.getLock(this.handler)) {
            // With no listener set, the result is dropped.
            if (OnSuccessDispatcher.getListener(this.handler) != null) {
                OnSuccessDispatcher.getListener(this.handler).onSuccess(this.result.getResult());
            }
            return;
        }
    }
}
